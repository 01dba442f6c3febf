package com.syderia.camera;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;


import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.syderia.camera.ui.mime.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** What a user does in the tests: find and tap a text, answer a dialog or a permission request. */
public final class Screens {
    private Screens() {
    }

    /** The view in the tree that shows exactly this text, or null. */
    public static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of the newest toast, also when it shows a view of its own (utilcode's toasts do). */
    public static String latestToast() {
        ShadowLooper.idleMainLooper();
        String text = ShadowToast.getTextOfLatestToast();
        View view = ShadowToast.getLatestToast() == null ? null : ShadowToast.getLatestToast().getView();
        if (text == null && view != null) {
            text = ((TextView) view.findViewById(android.R.id.message)).getText().toString();
        }
        return text;
    }

    public static void tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps the text in the newest dialog. */
    public static void tapInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(findText(dialog.getWindow().getDecorView(), text));
    }

    public static void grant(String... permissions) {
        ShadowApplication app = Shadow.extract(RuntimeEnvironment.getApplication());
        app.grantPermissions(permissions);
    }

    /** Confirms the permission popup, then answers the system request, granting or refusing all. */
    public static void answerPermissions(Activity activity, boolean granted) {
        tapInDialog("确定");
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(activity).getNextStartedActivityForResult(); // the system's permission page, answered here
        int[] results = new int[request.requestedPermissions.length];
        if (granted) {
            grant(request.requestedPermissions);
        } else {
            java.util.Arrays.fill(results, -1);
        }
        android.content.Intent answer = new android.content.Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "dispatchRequestPermissionsResult",
                ClassParameter.from(int.class, request.requestCode), ClassParameter.from(android.content.Intent.class, answer));
        ShadowLooper.idleMainLooper();
    }

    /** Lets the main looper and the app's worker threads run until the condition holds. */
    public static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        org.junit.Assert.assertTrue("condition not reached", condition.getAsBoolean());
    }

    /**
     * Empties the app's photo and video folders. MainActivity fixes their paths once per class
     * loader, and Robolectric keeps that loader across tests, so files of other tests stay there.
     */
    public static void emptyAppFolders() {
        for (String path : new String[]{MainActivity.PHOTO_PATHS, MainActivity.VIDEO_PATHS}) {
            java.io.File dir = new java.io.File(path);
            dir.mkdirs();
            for (java.io.File file : dir.listFiles()) {
                file.delete();
            }
        }
    }

    /** A small real JPEG picture. */
    public static byte[] jpeg() throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", out);
        return out.toByteArray();
    }

    /** Writes a JPEG picture at the path and returns it. */
    public static String jpegFile(java.io.File file) throws java.io.IOException {
        java.nio.file.Files.write(file.toPath(), jpeg());
        return file.getAbsolutePath();
    }

    /** Adds JPEG pictures to MediaStore, as the camera app of a device would; returns their paths, newest first. */
    public static String[] mediaStoreImages(String... names) throws java.io.IOException {
        android.content.ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        String[] paths = new String[names.length];
        for (int i = 0; i < names.length; i++) {
            android.content.ContentValues values = new android.content.ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, names[i]);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            android.net.Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            try (java.io.OutputStream out = resolver.openOutputStream(uri);
                 android.database.Cursor cursor = resolver.query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
                out.write(jpeg());
                cursor.moveToFirst();
                paths[i] = cursor.getString(0);
            }
        }
        return paths;
    }

    /**
     * Answers the photo picker that the caller opened: taps the images at the positions and done,
     * or goes back when none is given, and hands the picker's result back to the caller.
     * Returns the paths at the positions, in the order the picker shows them (newest first).
     */
    public static java.util.List<String> pick(Activity caller, int... positions) {
        ShadowActivity.IntentForResult request = shadowOf(caller).getNextStartedActivityForResult();
        Activity picker = Robolectric.buildActivity(EasyPhotosActivity.class, request.intent).setup().get();
        GridView grid = (GridView) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        java.util.List<String> picked = new java.util.ArrayList<>();
        for (int position : positions) {
            picked.add((String) grid.getAdapter().getItem(position));
            grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        }
        if (positions.length > 0) {
            tap(findText(picker.getWindow().getDecorView(), "完成(" + positions.length + "/"
                    + request.intent.getIntExtra(EasyPhotosActivity.EXTRA_COUNT, 1) + ")"));
        } else {
            picker.onBackPressed();
        }
        shadowOf(caller).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        ShadowLooper.idleMainLooper();
        return picked;
    }

    /** Starts the activity that the given one started last, as Android would. */
    public static Activity follow(Activity from) throws ClassNotFoundException {
        return start(shadowOf(from).getNextStartedActivity());
    }

    /** Starts the activity that the intent names, as Android would. */
    public static Activity start(android.content.Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
