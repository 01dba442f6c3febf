/*
 * Robolectric tests of the settings screen MyActivity and of the three main tab fragments. Every
 * test opens its own activity through open(). The app's cache directory and shared preferences
 * stay in place across the activities one test opens, so a test can seed them before opening and
 * check what a second activity reads back. Taps and dialog answers go through the Screens helpers,
 * and started activities are read from the shadow's queue of intents.
 */
package com.syderia.camera;

import static com.syderia.camera.Screens.tap;
import static com.syderia.camera.Screens.tapInDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.syderia.camera.common.App;
import com.syderia.camera.ui.mime.main.MyActivity;
import com.syderia.camera.ui.mime.main.fra.OneMainFragment;
import com.syderia.camera.ui.mime.main.fra.ThreeMainFragment;
import com.syderia.camera.ui.mime.main.fra.TwoMainFragment;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import vco.wujijinyidsfsi.ffl.R;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * setup() takes the activity through create, start and resume, so its views are filled in;
     * each call gives a new instance.
     */
    private MyActivity open() {
        return Robolectric.buildActivity(MyActivity.class).setup().get();
    }

    private String cacheText(MyActivity my) {
        return ((TextView) my.findViewById(R.id.tv_cache)).getText().toString();
    }

    @Test
    public void showsTheCacheAndClearsItOnlyWhenConfirmed() throws Exception {
        // The 3 * 1024 = 3072 byte file is written before open(), so the activity finds it when it
        // builds its screen and shows 3KB.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "glide/a.bin");
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), new byte[3 * 1024]);
        MyActivity my = open();
        assertEquals("我的", my.getTitle().toString());
        assertEquals("3KB", cacheText(my));

        tap(my.findViewById(R.id.ll_mine_clear));
        // Cancelling must leave both the file and the label untouched.
        tapInDialog("取消");
        assertTrue(cached.exists());
        assertEquals("3KB", cacheText(my));

        tap(my.findViewById(R.id.ll_mine_clear));
        // Confirming deletes the file, drops the label to 0KB and shows the toast.
        tapInDialog("确定");
        assertFalse(cached.exists());
        assertEquals("0KB", cacheText(my));
        assertEquals("已清除缓存", Screens.latestToast());
    }

    @Test
    public void personalisedAdsSwitchShowsSavesAndAppliesItsValue() {
        // Saved before open(), so the switch and AdManager both start personalised.
        SharedPreferencesUtil.putBoolean(RuntimeEnvironment.getApplication(), "gxhAd", true);
        MyActivity my = open();
        Switch adSwitch = my.findViewById(R.id.st_gxh);
        assertTrue(adSwitch.isChecked());
        assertTrue(AdManager.getInstance().isPersonalized());

        tap(adSwitch);
        assertFalse(SharedPreferencesUtil.getBoolean(my, "gxhAd"));
        assertFalse(AdManager.getInstance().isPersonalized());
        // A fresh activity reads the stored false back into its switch.
        assertFalse(((Switch) open().findViewById(R.id.st_gxh)).isChecked());
    }

    @Test
    public void rowsOpenFeedbackAboutPrivacyAndTerms() {
        MyActivity my = open();
        tap(my.findViewById(R.id.ll_mine_message));
        // getNextStartedActivity takes the intent off the queue, so each check sees only the
        // activity started by the tap just before it.
        assertEquals(FeedbackActivity.class.getName(), shadowOf(my).getNextStartedActivity().getComponent().getClassName());
        tap(my.findViewById(R.id.ll_mine_about_us));
        assertEquals(AboutActivity.class.getName(), shadowOf(my).getNextStartedActivity().getComponent().getClassName());
        tap(my.findViewById(R.id.ll_mine_yinsi));
        Intent privacy = shadowOf(my).getNextStartedActivity();
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("privacy", privacy.getStringExtra("type"));
        assertEquals(App.privacyUrl, privacy.getStringExtra("app_privacy"));
        tap(my.findViewById(R.id.ll_mine_tiaokuan));
        Intent terms = shadowOf(my).getNextStartedActivity();
        assertEquals("agreement", terms.getStringExtra("type"));
        assertEquals(App.termsUrl, terms.getStringExtra("app_terms"));
    }

    @Test
    public void tabFragmentsShowTheirLayoutsAndTheFirstOpensTheTerms() {
        // A bare FragmentActivity hosts the fragments. The first goes into the content view so its
        // image can be tapped, the other two are added by tag only, and commitNow creates all
        // three views before the checks run.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OneMainFragment one = OneMainFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, one)
                .add(TwoMainFragment.newInstance(), "two").add(ThreeMainFragment.newInstance(), "three").commitNow();
        // Each root view's tag names the layout it was inflated from.
        assertEquals("layout/fra_main_two_0", host.getSupportFragmentManager().findFragmentByTag("two").getView().getTag());
        assertEquals("layout/fra_main_three_0", host.getSupportFragmentManager().findFragmentByTag("three").getView().getTag());

        // Tapping the first fragment's image starts the terms page with type agreement.
        tap(one.getView().findViewById(R.id.imageView));
        Intent terms = shadowOf(host).getNextStartedActivity();
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), terms.getComponent().getClassName());
        assertEquals("agreement", terms.getStringExtra("type"));
    }
}
