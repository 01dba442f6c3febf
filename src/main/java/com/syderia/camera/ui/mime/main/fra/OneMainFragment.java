/*
 * Serves as the first main tab. Tapping its image opens the user agreement page, passing the
 * agreement type and display names in a bundle. It also registers an activity-result launcher
 * whose callback reads the returned intent only on RESULT_OK and does nothing further with it. The
 * fragment is set as the click listener for both its text view and its image view, but only the
 * image view has a case in onClickCallback.
 */
package com.syderia.camera.ui.mime.main.fra;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.syderia.camera.databinding.FraMainOneBinding;

import vco.wujijinyidsfsi.ffl.R;

public class OneMainFragment extends BaseFragment<FraMainOneBinding, BasePresenter> {
    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }
    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }

    /**
     * It is registered as a field initialiser so that registration happens during fragment
     * creation, which registerForActivityResult requires, before the fragment is started.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent intent = result.getData();
                        // TODO: 启动器回调的地方
                    }
                }
            });

    @Override
    public void initView() {
        // Clicks on the text view also reach onClickCallback, but they match no case there and so
        // do nothing.
        binding.textView.setOnClickListener(this);

    }

    @Override
    public void bindEvent() {
        binding.imageView.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.imageView:
                Bundle bundle = new Bundle();
                // Unlike the agreement links on the launcher and settings screens, no terms URL
                // extra is passed here.
                bundle.putString("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                bundle.putString("replayCompanyName", "Example Co.");
                bundle.putString("replayAppName", "舞姬秀");
                skipAct(UserPrivacyOrAgreementActivity.class,bundle);
                break;
        }
    }
}
