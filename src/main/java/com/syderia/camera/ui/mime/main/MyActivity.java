/*
 * Builds the "我的" settings screen, with a cache size label, a personalised-ads toggle and rows for
 * several actions. The rows clear the cache, open the feedback or about pages, or show the privacy
 * policy and user terms. The toggle state lives in shared preferences under the gxhAd key. It is
 * pushed to the ad manager both when the screen opens and on every change, so the stored value and
 * the ad setting stay in step. Row clicks reach onClickCallback because bindEvent registers the
 * activity itself as their listener.
 */
package com.syderia.camera.ui.mime.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.syderia.camera.common.App;
import com.syderia.camera.databinding.ActivityMyBinding;
import com.syderia.camera.utils.CacheUtils;

import vco.wujijinyidsfsi.ffl.R;

public class MyActivity extends WrapperBaseActivity<ActivityMyBinding, BasePresenter> {
    /**
     * This is the preference key for the personalised-ad toggle, used for both reading and
     * writing.
     */
    private String gxhAd = "gxhAd";

    @Override
    public void bindEvent() {
        binding.llMineClear.setOnClickListener(this);
        binding.llMineMessage.setOnClickListener(this);
        binding.llMineAboutUs.setOnClickListener(this);
        binding.llMineYinsi.setOnClickListener(this);
        binding.llMineTiaokuan.setOnClickListener(this);
    }

    @Override
    public void initView() {
        initToolBar("我的");
        // Measuring the cache may throw; on failure the label keeps whatever text the layout gives
        // it.
        try {
            binding.tvCache.setText(CacheUtils.getTotalCacheSize(mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean booleanAd = SharedPreferencesUtil.getBoolean(this, gxhAd);
        // The saved state is restored before the listener is attached, so restoring it does not
        // fire a redundant write.
        binding.stGxh.setChecked(booleanAd);
        AdManager.getInstance().setPersonalized(this, booleanAd);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each change is saved first and then applied to the ad manager, so the next visit
                // restores the same choice.
                SharedPreferencesUtil.putBoolean(MyActivity.this, gxhAd, isChecked);
                AdManager.getInstance().setPersonalized(MyActivity.this, isChecked);
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_my);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ll_mine_clear:
                // The cache is cleared only after the user confirms; cancel does nothing.
                DialogUtil.showConfirmRreceiptDialog(mContext, "清理缓存", "是否清除缓存",
                        new ConfirmDialog.OnDialogClickListener() {
                            @Override
                            public void confirm() {
                                CacheUtils.clearAllCache(mContext);
                                ToastUtils.showShort("已清除缓存");
                                // The label is set to 0KB directly instead of measuring the cache
                                // again after clearing.
                                binding.tvCache.setText("0KB");
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                break;
            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);
                break;
            //隐私政策
            case R.id.ll_mine_yinsi:
                // The privacy page gets the channel and privacy URL extras; the terms case below
                // passes the terms URL instead and no channel.
                Intent intent1 = new Intent(mContext, UserPrivacyOrAgreementActivity.class);
                intent1.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent1.putExtra("replayCompanyName", "Example Co.");
                intent1.putExtra("replayAppName", "舞姬秀");
                intent1.putExtra("channelType", App.channel);
                intent1.putExtra("app_privacy", App.privacyUrl);
                startActivity(intent1);
                break;
            //用户条款
            case R.id.ll_mine_tiaokuan:
                Intent intent = new Intent(mContext, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "Example Co.");
                intent.putExtra("replayAppName", "舞姬秀");
                intent.putExtra("app_terms", App.termsUrl);
                startActivity(intent);

                break;
        }
    }
}
