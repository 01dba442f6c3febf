/*
 * Runs the start-up screen and gates entry on a privacy consent flag stored in shared preferences.
 * On first run a consent dialog is shown. Accepting it initialises third-party SDKs, hands off to
 * the presenter through proceedAfterPrivacy and records consent. Its links open the agreement or
 * privacy pages, and refusing exits the app. Once consent is stored, later launches skip the
 * dialog and call the presenter directly. toMain initialises the ad manager and shows a splash in
 * the container. Only when the splash finishes does it open MainActivity and finish this activity.
 */
package com.syderia.camera.ui.mime.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;
import com.syderia.camera.common.App;
import com.syderia.camera.databinding.ActivityLauncherBinding;
import com.syderia.camera.ui.mime.main.MainActivity;

import vco.wujijinyidsfsi.ffl.R;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements LauncherView  {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        // The presenter has to exist before permissionsCheck, because the consented path calls it
        // straight away.
        createPresenter(new LauncherPresenterImpl(this));
        // 每次进入先检查权限
        permissionsCheck();
    }

    @Override
    public void initView() {

    }
    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View v) {

    }


    @Override
    public void hideLoading() {
        hideLoadingDialog( );
    }

    private void permissionsCheck() {
        // Consent is checked on every launch; once it is stored as true, the dialog is skipped.
        if (!SharedPreferencesUtil.getArgeePrivacy(this)){
            //隐私协议相关
            showPermissionsDialog();
        }else {
            presenter.proceedAfterPrivacy();
        }
    }

    private void showPermissionsDialog() {
        //隐私弹框
        PermissionsDialog dialog = new PermissionsDialog(LauncherActivity.this, new PermissionsDialog.Callback() {
            @Override
            public void onYes() {
                // SDKs are initialised only after the user agrees and before proceeding; the
                // consent flag is written last.
                VTBApplication.getInstance().initThirdSdk();
                presenter.proceedAfterPrivacy();
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this,true);
            }

            @Override
            public void onXieyi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                // The two link handlers open the same page activity and differ only in the type
                // extra and in which URL extra they pass.
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "Example Co.");
                intent.putExtra("replayAppName", "舞姬秀");
                intent.putExtra("app_terms", App.termsUrl);
                startActivity(intent);
            }

            @Override
            public void onYinsi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "Example Co.");
                intent.putExtra("replayAppName", "舞姬秀");
                intent.putExtra("channelType", App.channel);
                intent.putExtra("app_privacy", App.privacyUrl);
                startActivity(intent);
            }

            @Override
            public void onNo() {
                // Declining consent closes the whole app rather than just this screen.
                VTBApplication.getInstance().exit();
            }
        });
        dialog.show();
    }

    @Override
    public void toMain() {

        // The splash is shown only after the ad manager reports that init is complete, so start
        // runs from its callback.
        AdManager.getInstance().init(this, App.channel, new AdManager.InitCallback() {
            @Override
            public void onComplete() {
                start();
            }
        });
    }


    private void start(){
        AdManager.getInstance().showSplash(this, binding.container,
                new AdManager.SplashCallback() {
                    @Override
                    public void onFinish() {
                        Intent intent = new Intent(mContext, MainActivity.class);
                        startActivity(intent);
                        // Finishing removes the launcher from the back stack, so Back from the
                        // main screen does not return here.
                        finish();

                    }
        });
    }

}
