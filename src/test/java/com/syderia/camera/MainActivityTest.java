/*
 * Exercises MainActivity's camera screen under Robolectric, with a back camera from CameraFeed and
 * a front one registered with ShadowCamera. Tests either start without permissions, so the
 * screen's popup and Screens.answerPermissions decide the outcome, or grant CAMERA and
 * RECORD_AUDIO first and wait until the camera is open. Camera work runs off the main thread, so
 * checks poll with Screens.waitFor or idle the main looper for set times matching the screen's
 * timers. start fills the controller, activity and camera fields that each test then uses.
 */
package com.syderia.camera;

import static com.syderia.camera.Screens.answerPermissions;
import static com.syderia.camera.Screens.grant;
import static com.syderia.camera.Screens.tap;
import static com.syderia.camera.Screens.tapInDialog;
import static com.syderia.camera.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.hardware.Camera;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.filter.Filters;
import com.otaliastudios.cameraview.internal.WorkerHandler;
import com.otaliastudios.cameraview.video.CameraFeed;
import com.syderia.camera.common.App;
import com.syderia.camera.ui.mime.album.AlbumActivity;
import com.syderia.camera.ui.mime.album.ImagePingJieActivity;
import com.syderia.camera.ui.mime.main.MainActivity;
import com.syderia.camera.ui.mime.main.MyActivity;
import com.syderia.camera.utils.DimenUtil;
import com.syderia.camera.utils.VTBStringUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import vco.wujijinyidsfsi.ffl.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The controller is kept so tests can pause and resume the same activity.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private CameraView camera;

    @Before
    public void setUp() {
        Screens.emptyAppFolders();
        // Two cameras exist, the back one and a front one registered as id 1, so switching facing
        // has a target.
        CameraFeed.installBackCamera();
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(1, front);
    }

    private void start() {
        // setup runs create, start and resume; the camera opens on resume only when permission was
        // granted.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        camera = main.findViewById(R.id.camera);
    }

    private View view(int id) {
        return main.findViewById(id);
    }

    private void startWithCamera() throws InterruptedException {
        grant(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        start();
        // The camera opens asynchronously, so the test polls until it reports open or waitFor
        // fails.
        waitFor(camera::isOpened);
    }

    private int iconOf(int id) {
        // getCreatedFromResId gives the resource the drawable came from, so the shown icon can be
        // compared with R.mipmap ids.
        return shadowOf(((ImageView) view(id)).getDrawable()).getCreatedFromResId();
    }

    private static boolean inserted(android.net.Uri table) {
        ShadowContentResolver resolver = shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getContentResolver());
        // The shadow resolver records each insert; matching the table URI as a prefix catches any
        // row added to that table, such as a new photo under Images.Media.EXTERNAL_CONTENT_URI.
        return resolver.getInsertStatements().stream().anyMatch(s -> s.getUri().toString().startsWith(table.toString()));
    }

    @Test
    public void cameraOpensOnResumeAndClosesOnPause() throws InterruptedException {
        startWithCamera();
        // Closing happens in the background too, so the test polls until the camera reports
        // closed.
        controller.pause();
        waitFor(() -> !camera.isOpened());
        controller.resume();
        waitFor(camera::isOpened);
    }

    @Test
    public void controlsAskForTheCameraFirst() throws InterruptedException {
        start();
        // No permission was granted, so the camera stays closed.
        assertFalse(camera.isOpened());

        tap(view(R.id.reversal));
        // The first tap shows the permission popup instead of switching; cancelling leaves the
        // camera facing back.
        assertNotNull(Screens.findText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "当前功能需要使用相机权限,点击确定获取"));
        tapInDialog("取消");
        assertEquals(Facing.BACK, camera.getFacing());

        tap(view(R.id.reversal));
        // Refusing the system request keeps the back camera and shows the permission prompt as a
        // toast.
        answerPermissions(main, false);
        assertEquals(Facing.BACK, camera.getFacing());
        assertEquals(VTBStringUtils.getPersmissionsPrompt(main), Screens.latestToast());

        tap(view(R.id.reversal));
        // Once granted, the switch goes through, and the next tap switches back.
        answerPermissions(main, true);
        assertEquals(Facing.FRONT, camera.getFacing());
        tap(view(R.id.reversal));
        assertEquals(Facing.BACK, camera.getFacing());
    }

    @Test
    public void ratioCyclesThroughFullFourThreeNineSixteenAndSquare() throws InterruptedException {
        startWithCamera();
        TextView proportion = (TextView) view(R.id.proportion);
        // Each tap moves one step from the starting state, so four taps run through the cycle and
        // end on Full again.
        String[] cycle = {"4:3", "9:16", "1:1", "Full"};
        for (String ratio : cycle) {
            tap(proportion);
            assertEquals(ratio, proportion.getText().toString());
            ViewGroup.LayoutParams params = camera.getLayoutParams();
            if (ratio.equals("Full")) {
                // Full sizes the camera to the screen size stored in App.
                assertEquals(App.screenWidth, params.width);
                assertEquals(App.screenHeight, params.height);
            } else {
                String[] parts = ratio.split(":");
                // For "9:16", expected is 0.5625 and max(expected, 1/expected) is about 1.778;
                // long side over short side must match within 0.02, whichever way the layout is
                // oriented.
                float expected = Float.parseFloat(parts[0]) / Float.parseFloat(parts[1]);
                float actual = Math.max(params.width, params.height) / (float) Math.min(params.width, params.height);
                assertEquals(Math.max(expected, 1 / expected), actual, 0.02);
            }
        }
    }

    @Test
    public void flashCyclesOffAutoOnOnlyWhileOpen() throws InterruptedException {
        startWithCamera();
        // From the starting mode, taps go auto, on, off, and the icon follows each mode.
        int[] icons = {R.mipmap.light_auto, R.mipmap.light_on, R.mipmap.light_off};
        Flash[] modes = {Flash.AUTO, Flash.ON, Flash.OFF};
        for (int i = 0; i < modes.length; i++) {
            tap(view(R.id.light));
            assertEquals(modes[i], camera.getFlash());
            assertEquals(icons[i], iconOf(R.id.light));
        }
        // Once the camera is closed a tap does not advance: flash stays OFF instead of going to
        // AUTO.
        controller.pause();
        waitFor(() -> !camera.isOpened());
        tap(view(R.id.light));
        assertEquals(Flash.OFF, camera.getFlash());
    }

    @Test
    public void filterTapAppliesItExpandsItsLabelAndClosesThePanel() throws InterruptedException {
        startWithCamera();
        // The filter button shows the panel, which holds one item per Filters value.
        tap(view(R.id.filter));
        assertEquals(View.VISIBLE, view(R.id.layout).getVisibility());
        ViewGroup items = (ViewGroup) view(R.id.ll_effect_container);
        assertEquals(Filters.values().length, items.getChildCount());

        // Tapping item 3 applies its filter, hides the flash button and closes the panel; 400 ms
        // of looper time lets the delayed steps run.
        tap(items.getChildAt(3));
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        // newInstance creates a new object each time, so filters are compared by class.
        assertEquals(Filters.values()[3].newInstance().getClass(), camera.getFilter().getClass());
        assertEquals(View.INVISIBLE, view(R.id.light).getVisibility());
        assertEquals(View.INVISIBLE, view(R.id.layout).getVisibility());
        // The chosen item's label is 100 dp tall and the others 30 dp, so the expanded label moves
        // from item 3 to item 0.
        assertEquals(DimenUtil.dp2px(main, 100), labelHeight(items, 3));

        tap(items.getChildAt(0));
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertEquals(Filters.NONE.newInstance().getClass(), camera.getFilter().getClass());
        assertEquals(View.VISIBLE, view(R.id.light).getVisibility());
        assertEquals(DimenUtil.dp2px(main, 30), labelHeight(items, 3));
        assertEquals(DimenUtil.dp2px(main, 100), labelHeight(items, 0));
    }

    private static int labelHeight(ViewGroup items, int index) {
        return items.getChildAt(index).findViewById(R.id.tv).getLayoutParams().height;
    }

    @Test
    public void videoTabNeedsRecordAudioAndPhotoTabHidesTheTimer() {
        start();
        ViewGroup indicator = (ViewGroup) view(R.id.indicator);
        // The video tab needs RECORD_AUDIO; cancelling the popup leaves the photo tab selected and
        // the mode on PICTURE.
        tap(indicator.getChildAt(1));
        tapInDialog("取消");
        assertTrue(indicator.getChildAt(0).isSelected());
        assertEquals(Mode.PICTURE, camera.getMode());

        tap(indicator.getChildAt(1));
        answerPermissions(main, true);
        assertTrue(indicator.getChildAt(1).isSelected());
        assertEquals(Mode.VIDEO, camera.getMode());
        // The recording timer shows only in video mode and is hidden again on the photo tab.
        assertEquals(View.VISIBLE, view(R.id.time).getVisibility());

        tap(indicator.getChildAt(0));
        assertEquals(Mode.PICTURE, camera.getMode());
        assertEquals(View.INVISIBLE, view(R.id.time).getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void photoIsSavedShownAndAddedToTheGallery() throws Exception {
        startWithCamera();
        File folder = new File(MainActivity.PHOTO_PATHS);
        // With the photo folder deleted, the first shot cannot be saved, so no thumbnail must
        // appear.
        assertTrue(folder.delete());
        tap(view(R.id.take));
        CameraFeed.picture(camera, Screens.jpeg());
        ShadowLooper.idleMainLooper();
        AtomicBoolean written = new AtomicBoolean();
        // The test waits for a marker task run through WorkerHandler before checking that no
        // thumbnail was set.
        WorkerHandler.execute(() -> written.set(true));
        waitFor(written::get);
        ShadowLooper.idleMainLooper();
        assertNull(((ImageView) view(R.id.pic)).getDrawable());

        // With the folder back, the second shot is saved, added to MediaStore images and shown as
        // the thumbnail.
        assertTrue(folder.mkdirs());
        tap(view(R.id.take));
        CameraFeed.picture(camera, Screens.jpeg());

        waitFor(() -> inserted(MediaStore.Images.Media.EXTERNAL_CONTENT_URI));
        File[] photos = new File(MainActivity.PHOTO_PATHS).listFiles();
        assertEquals(1, photos.length);
        // The saved name is exactly 17 digits followed by .jpg.
        assertTrue(photos[0].getName().matches("\\d{17}\\.jpg"));
        waitFor(() -> ((ImageView) view(R.id.pic)).getDrawable() != null);
    }

    @Test
    public void withAWatermarkTheFlashGoesOffForASnapshot() throws InterruptedException {
        startWithCamera();
        // Two taps from the start go auto, then on.
        tap(view(R.id.light));
        tap(view(R.id.light));
        assertEquals(Flash.ON, camera.getFlash());
        // After these two controls choose a watermark, taking a picture switches the flash to OFF
        // and its icon to light_off.
        tap(view(R.id.point));
        tap(view(R.id.w_date));
        tap(view(R.id.take));
        assertEquals(Flash.OFF, camera.getFlash());
        assertEquals(R.mipmap.light_off, iconOf(R.id.light));
    }

    @Test
    public void videoRecordsWithTheTimerAndIsAddedToTheGallery() throws Exception {
        startWithCamera();
        tap(((ViewGroup) view(R.id.indicator)).getChildAt(1));
        // Changing to video mode can reopen the camera, so the test waits for it before recording.
        waitFor(camera::isOpened);

        tap(view(R.id.take));
        // While recording, the switch and mode controls are hidden.
        assertEquals(View.INVISIBLE, view(R.id.reversal).getVisibility());
        assertEquals(View.INVISIBLE, view(R.id.indicator).getVisibility());
        // 2.5 s of looper time shows whole seconds, so the timer reads 00:02.
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
        assertEquals("00:02", ((TextView) view(R.id.time)).getText().toString());

        File video = new File(MainActivity.VIDEO_PATHS, "recorded.mp4");
        CameraFeed.recording(camera, video);
        // Stopping resets the timer to 00:00, shows the controls again and adds the video to
        // MediaStore.
        tap(view(R.id.take));
        assertEquals("00:00", ((TextView) view(R.id.time)).getText().toString());
        assertEquals(View.VISIBLE, view(R.id.reversal).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.indicator).getVisibility());
        waitFor(() -> inserted(MediaStore.Video.Media.EXTERNAL_CONTENT_URI));
        assertTrue(video.exists());
        // Two more seconds leave the timer at 00:00, proving it stopped with the recording.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("00:00", ((TextView) view(R.id.time)).getText().toString());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        start();
        SecurityManager before = System.getSecurityManager();
        // The SecurityManager turns System.exit into an exception carrying the status, so the test
        // JVM keeps running; allowing every other permission keeps the rest of the test working.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(java.security.Permission permission) {
            }
        });
        try {
            // The first back press shows a toast and does not finish the activity.
            main.onBackPressed();
            assertEquals("再按一次退出应用", Screens.latestToast());
            assertFalse(main.isFinishing());
            main.onBackPressed();
            // Reaching this line means the second press did not call exit.
            org.junit.Assert.fail("the app did not exit");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            // The previous manager is put back even when an assertion fails.
            System.setSecurityManager(before);
        }
    }

    @Test
    public void buttonsOpenTheirScreens() throws InterruptedException {
        startWithCamera();
        tap(view(R.id.wode));
        // Each button starts its own screen; the album gets mode 0 from the photo tab.
        assertEquals(MyActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tap(view(R.id.pingtu));
        assertEquals(ImagePingJieActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tap(view(R.id.pic));
        Intent album = shadowOf(main).getNextStartedActivity();
        assertEquals(AlbumActivity.class.getName(), album.getComponent().getClassName());
        assertEquals(0, album.getIntExtra("mode", -1));
        // Permissions were granted up front, so the video tab opens directly and the album then
        // gets mode 1.
        tap(((ViewGroup) view(R.id.indicator)).getChildAt(1));
        tap(view(R.id.pic));
        assertEquals(1, shadowOf(main).getNextStartedActivity().getIntExtra("mode", -1));
    }
}
