/*
 * Serves as the second main tab and only supplies its layout through onSetLayoutId, plus a factory
 * method; its setup hooks and click handler are empty.
 */
package com.syderia.camera.ui.mime.main.fra;

import android.view.View;

import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.syderia.camera.databinding.FraMainTwoBinding;

import vco.wujijinyidsfsi.ffl.R;

public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, BasePresenter> {
    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }
    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }
    @Override
    public void initView() {

    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View v) {
        // The switch has no cases, so any click routed here is ignored.
        switch (v.getId()) {
        }
    }
}
