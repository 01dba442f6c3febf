/*
 * Drives LauncherActivity's first-launch consent dialog. Agreeing sets the flag for third-party
 * SDKs, stores consent in shared preferences, starts MainActivity and finishes. The two links
 * start UserPrivacyOrAgreementActivity with a "type" extra and leave the dialog open. Declining
 * finishes without storing anything. Each test builds a new launcher, and consent stored before
 * launch makes it skip the dialog.
 */
package com.syderia.camera;

import static com.syderia.camera.Screens.tapInDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;


import com.syderia.camera.ui.mime.launcher.LauncherActivity;
import com.syderia.camera.ui.mime.main.MainActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    private LauncherActivity launch() {
        // setup runs create, start and resume, so the dialog is already showing when this returns.
        return Robolectric.buildActivity(LauncherActivity.class).setup().get();
    }

    @Test
    public void agreeingStartsSdksStoresConsentAndOpensMain() {
        LauncherActivity launcher = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        tapInDialog("同意");

        // The SDK flag on the application singleton is set only by the agree path.
        assertTrue(VTBApplication.getInstance().thirdSdkStarted);
        assertTrue(SharedPreferencesUtil.getArgeePrivacy(launcher));
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void linksOpenTermsAndPrivacy() {
        LauncherActivity launcher = launch();
        // Each link starts its own activity, told apart only by the "type" extra: "agreement" or
        // "privacy".
        tapInDialog("用户协议");
        Intent terms = shadowOf(launcher).getNextStartedActivity();
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), terms.getComponent().getClassName());
        assertEquals("agreement", terms.getStringExtra("type"));
        tapInDialog("隐私政策");
        assertEquals("privacy", shadowOf(launcher).getNextStartedActivity().getStringExtra("type"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void disagreeingExitsAndAsksAgainNextTime() {
        LauncherActivity launcher = launch();
        tapInDialog("不同意");
        assertTrue(launcher.isFinishing());
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(RuntimeEnvironment.getApplication()));
        // Declining starts no activity, not even MainActivity.
        assertNull(shadowOf(launcher).getNextStartedActivity());

        // A second launch in the same test shows the dialog again because declining stored no
        // consent.
        launch();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void afterConsentLaunchGoesStraightToMain() {
        // Consent is written before the launcher is built, so it goes straight on without a
        // dialog.
        SharedPreferencesUtil.setArgeePrivacy(RuntimeEnvironment.getApplication(), true);
        LauncherActivity launcher = launch();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(),
                shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }
}
