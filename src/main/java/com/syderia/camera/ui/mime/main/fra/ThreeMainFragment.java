/*
 * Serves as the third main tab and only supplies its layout through onSetLayoutId, plus a factory
 * method; its setup hooks and click handler are empty.
 */
package com.syderia.camera.ui.mime.main.fra;

import android.view.View;

import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.syderia.camera.databinding.FraMainThreeBinding;

import vco.wujijinyidsfsi.ffl.R;

public class ThreeMainFragment extends BaseFragment<FraMainThreeBinding, BasePresenter> {
    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }
    @Override
    public void initView() {

    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View v) {
        // No view ids are handled, so any click routed here is ignored.
        switch (v.getId()) {
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_three;
    }
}
