/*
 * Stand-in for the maker's base library (not served): shows the user agreement or the privacy
 * policy ("type") of the app and company named in the extras, from the page given in "app_terms"
 * or "app_privacy".
 */
package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class UserPrivacyOrAgreementActivity extends AppCompatActivity {
    public enum PRIVACY {agreement, privacy}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean privacy = PRIVACY.privacy.name().equals(getIntent().getStringExtra("type"));
        setTitle(getIntent().getStringExtra("replayAppName") + (privacy ? " 隐私政策" : " 用户协议"));
        WebView webView = new WebView(this);
        setContentView(webView);
        String url = getIntent().getStringExtra(privacy ? "app_privacy" : "app_terms");
        if (url != null) {
            webView.loadUrl(url);
        } else {
            webView.loadData(getTitle() + "<br>" + getIntent().getStringExtra("replayCompanyName"),
                    "text/html; charset=utf-8", "utf-8");
        }
    }
}
