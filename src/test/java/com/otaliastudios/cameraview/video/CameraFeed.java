/*
 * Test helper for Robolectric runs of CameraView. installBackCamera registers a back camera and
 * camcorder profiles with the shadows. picture pushes a JPEG through CameraView's own engine
 * callbacks. recording makes this class the engine's video recorder, so stopping writes a small
 * file and dispatches the result. Reflection reaches private fields and stub constructors, so it
 * depends on those exact field names.
 */
package com.otaliastudios.cameraview.video;

import android.hardware.Camera;
import android.media.CamcorderProfile;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.engine.CameraBaseEngine;
import com.otaliastudios.cameraview.engine.CameraEngine;

import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

/**
 * Robolectric gives CameraView a device but no frames: this adds a back camera that opens, and
 * hands CameraView's own callbacks the results its recorders would make.
 */
public final class CameraFeed extends VideoRecorder {
    /**
     * Private, so only recording creates one, with the engine as its result listener.
     */
    private CameraFeed(VideoResultListener listener) {
        super(listener);
    }

    /**
     * Nothing to start, as there are no frames to encode.
     */
    @Override
    protected void onStart() {
    }

    /** Stopping writes the video file, as the real recorder leaves it, and hands on the result. */
    @Override
    protected void onStop(boolean isCameraShutdown) {
        // mResult is the stub given to start, so this writes the file passed to recording.
        try (FileOutputStream out = new FileOutputStream(mResult.file)) {
            // A box size of 24 followed by the ftyp type, the opening bytes of an MP4 file, so the
            // result is not empty.
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        } catch (IOException e) {
            // A write failure is kept in mError instead of thrown, for dispatchResult to report.
            mError = e;
        }
        dispatchResult();
    }

    public static void installBackCamera() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Camera id 0 is registered as back-facing; the profiles below use the same id.
        ShadowCamera.addCameraInfo(0, info);
        // Both low and high quality are added so a lookup of either finds a profile.
        for (int quality : new int[]{CamcorderProfile.QUALITY_LOW, CamcorderProfile.QUALITY_HIGH}) {
            // Each profile is 640 by 480 video at 30 frames a second.
            ShadowCamcorderProfile.addProfile(0, quality, ShadowCamcorderProfile.createProfile(
                    10, quality, 2, 2, 1000000, 30, 640, 480, 3, 64000, 44100, 1));
        }
    }

    public static void picture(CameraView camera, byte[] jpeg) throws Exception {
        // Stubs have non-public constructors, hence the reflective helper; the result is
        // dispatched through the view's own callback object, as a real capture would be.
        PictureResult.Stub stub = stub(PictureResult.Stub.class);
        stub.data = jpeg;
        stub.format = com.otaliastudios.cameraview.controls.PictureFormat.JPEG;
        ((CameraEngine.Callback) field(CameraView.class, "mCameraCallbacks").get(camera)).dispatchOnPictureTaken(stub);
    }

    /** The engine records into file until CameraView.stopVideo(). */
    public static void recording(CameraView camera, File file) throws Exception {
        // The recorder must be installed on this same engine for stopVideo to reach it.
        CameraEngine engine = (CameraEngine) field(CameraView.class, "mCameraEngine").get(camera);
        VideoResult.Stub stub = stub(VideoResult.Stub.class);
        stub.file = file;
        CameraFeed recorder = new CameraFeed(engine);
        // start sets mResult to the stub, which onStop then writes to.
        recorder.start(stub);
        // Placed in mVideoRecorder, it is the recorder the engine stops when the video is stopped.
        field(CameraBaseEngine.class, "mVideoRecorder").set(engine, recorder);
    }

    private static <T> T stub(Class<T> type) throws Exception {
        // Finds the no-argument constructor whatever its visibility; setAccessible lifts the
        // access check.
        Constructor<T> constructor = type.getDeclaredConstructor();
        constructor.setAccessible(true);
        return constructor.newInstance();
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        // getDeclaredField looks only at the given class, not its supers, so recording names
        // CameraBaseEngine for mVideoRecorder.
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
