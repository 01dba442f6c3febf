/*
 * Stand-in for the maker's base library (not served): the application base, which keeps the app
 * context, tracks open activities for exit() and starts the third-party SDKs after consent.
 */
package com.viterbi.common.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class VTBApplication extends Application {
    public static Context myContext;
    private static VTBApplication instance;
    private final List<Activity> activities = new ArrayList<>();
    /** Set once initThirdSdk ran; the ad and analytics SDKs it starts are not part of this host. */
    public boolean thirdSdkStarted;

    public static VTBApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        myContext = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    /** Starts the ad and analytics SDKs: a stand-in, as no such SDK runs here. */
    public void initThirdSdk() {
        thirdSdkStarted = true;
    }

    /** Finishes every open activity; the process itself is left to the system. */
    public void exit() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
