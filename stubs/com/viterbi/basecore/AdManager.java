/*
 * Stand-in for the maker's ad SDK wrapper (ads are not rebuilt): init completes at once, the
 * splash finishes at once, and the personalised-ads flag is kept.
 */
package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    private boolean personalized;

    public interface InitCallback {
        void onComplete();
    }

    public interface SplashCallback {
        void onFinish();
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity, String channel, InitCallback callback) {
        callback.onComplete();
    }

    public void showSplash(Activity activity, ViewGroup container, SplashCallback callback) {
        callback.onFinish();
    }

    public void setPersonalized(Context context, boolean personalized) {
        this.personalized = personalized;
    }

    public boolean isPersonalized() {
        return personalized;
    }
}
