/* Stand-in for the maker's ad SDK wrapper (ads are not rebuilt): binds a screen to no ad. */
package com.viterbi.basecore;

import android.app.Activity;

public class CoreManager {
    private static final CoreManager INSTANCE = new CoreManager();

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    public void bindActivity(Activity activity) {
    }

    public void initActivity(Activity activity, String type) {
    }
}
