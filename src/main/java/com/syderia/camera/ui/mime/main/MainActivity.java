/*
 * Runs the main camera screen: it sets up a CameraView in the data-bound layout, sends button taps
 * to camera actions, and stores what is captured. Photos are written under PHOTO_PATHS and copied
 * into MediaStore. Videos are recorded under VIDEO_PATHS and handed to saveVideoToAlbum. Taps on
 * camera controls first go through a camera permission prompt, and video mode and location
 * watermarks each ask for their own permission. Text watermarks are BubbleTextView overlays on the
 * camera view, tracked in mViews, and take() checks that list to choose between a full capture and
 * a snapshot that includes the overlays. The camera is opened in onResume, closed in onPause and
 * destroyed in onDestroy.
 */
package com.syderia.camera.ui.mime.main;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Rect;
import android.location.Location;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.AppUtils;
import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.FileCallback;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Engine;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.controls.Preview;
import com.otaliastudios.cameraview.filter.Filter;
import com.otaliastudios.cameraview.filter.Filters;
import com.otaliastudios.cameraview.gesture.Gesture;
import com.otaliastudios.cameraview.gesture.GestureAction;
import com.otaliastudios.cameraview.internal.CropHelper;
import com.otaliastudios.cameraview.overlay.OverlayLayout;
import com.otaliastudios.cameraview.size.AspectRatio;
import com.viterbi.basecore.CoreConstants;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseView;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.XXPermissionManager;
import com.syderia.camera.common.App;
import com.syderia.camera.common.FilterHelper;
import com.syderia.camera.databinding.ActivityMainBinding;
import com.syderia.camera.entitys.FilterEntity;
import com.syderia.camera.ui.mime.album.AlbumActivity;
import com.syderia.camera.ui.mime.album.ImagePingJieActivity;
import com.syderia.camera.utils.DimenUtil;
import com.syderia.camera.utils.FileUtils;
import com.syderia.camera.utils.GPSUtils;
import com.syderia.camera.utils.GlideEngine;
import com.syderia.camera.utils.VTBStringUtils;
import com.syderia.camera.utils.VTBTimeUtils;
import com.syderia.camera.utils.VtbFileUtil;
import com.syderia.camera.widget.view.CameraIndicator;
import com.syderia.camera.widget.view.stickerview.BubbleTextView;
import com.syderia.camera.widget.view.stickerview.TextInputDialog;
import com.xinlan.imageeditlibrary.editimage.EditImageActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import vco.wujijinyidsfsi.ffl.R;

/**
 * The camera preview, filter strip, watermark panel and capture buttons all live in one
 * ActivityMainBinding, and every method reaches them by casting the inherited binding field.
 */
public class MainActivity extends BaseActivity implements BaseView {
    /**
     * Holds the facing last read in setFacing; it is refreshed from the camera on each toggle
     * rather than trusted between calls.
     */
    private Facing facing;
    /**
     * Holds the flash mode last read in setFlash, refreshed from the camera on each tap.
     */
    private Flash flash;
    /**
     * Current step of the size cycle in setSize, which runs "full" → "4:3" → "9:16" → "1:1" →
     * "full". The starting value must match one of the compared strings, or setSize would crop
     * with a null ratio.
     */
    private String nowSize="full";
    public static final String SIZE1_1="1:1";
    public static final String SIZE9_16="9:16";
    public static final String SIZE4_3="4:3";
    /**
     * Request code passed to EditImageActivity.start when an image picked from the album is opened
     * for editing.
     */
    public static final int ACTION_REQUEST_EDITIMAGE=9;
    /**
     * Created in initView and registered on the camera in bindEvent; it receives the photo and
     * video results.
     */
    private CameraEventListener listener;
    /**
     * Both folders are resolved once, when the class loads, from VTBApplication.myContext, so that
     * context must already be set before MainActivity is first touched.
     */
    public static final String VIDEO_PATHS= VtbFileUtil.getBaseFilePath(VTBApplication.myContext,"videos");
    public static final String PHOTO_PATHS=VtbFileUtil.getBaseFilePath(VTBApplication.myContext,"photos");
    /**
     * Overlay views added by addBubble, in insertion order. take() uses its size to know whether
     * any watermark is on screen, and onRemove keeps it in step with the camera's children.
     */
    private ArrayList<View> mViews;
    /**
     * The bubble last toggled through onToggleEdit.
     */
    private BubbleTextView mCurrentEditTextView;  //正在编辑的View
    private TextInputDialog mBubbleInputDialog;
    /**
     * Replaced by each openEffectAnimation call, so it refers only to the most recently started
     * height animation.
     */
    private ValueAnimator mEffectAnimator;
    /**
     * Registered as a field initializer so that it is in place before the activity starts, as the
     * Activity Result API requires. getPositionGps uses it to open the system location settings.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK) {
                Intent data = result.getData();
            }
        }
    });
    /**
     * mViews is created here rather than at its declaration, so it exists before any lifecycle
     * callback can call addBubble or take.
     */
    public MainActivity() {
        mViews = new ArrayList<View>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates activity_main through data binding. Every later binding cast depends on this
        // layout being an ActivityMainBinding.
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        // The listener must exist before bindEvent registers it on the camera.
        listener = new CameraEventListener();
        initIndicator();  //指示器
        setCamera(); //设置相机初始化
        addEffectView();
        // The activity is bound to CoreManager and then initialised with CoreConstants.DEFAULT, in
        // that order.
        CoreManager.getInstance().bindActivity(this);
        CoreManager.getInstance().initActivity(this, CoreConstants.DEFAULT);
    }

    @Override
    public void bindEvent() {
        ((ActivityMainBinding) binding).setOnClickListener(this::onClickCallback);
        ((ActivityMainBinding) binding).camera.addCameraListener(listener);
    }

    /**
     * Four buttons (wode, repair, pic, pingtu) are handled directly and return early. Every other
     * id falls through to the camera permission prompt, and only a granted result runs the
     * matching action.
     */
    @Override
    public void onClickCallback(View view) {
        if(view.getId()==R.id.wode){
            skipAct(MyActivity.class);
            return;
        }
        if(view.getId()==R.id.repair){ //修图
            startEditImage();
            return;
        }

        if(view.getId()==R.id.pic){ //相册
            Bundle bundle=new Bundle();
            // Tells the album screen which media to show: for example, in video mode getMode() is
            // VIDEO, so "mode" is 1.
            int type=((ActivityMainBinding) binding).camera.getMode().equals(Mode.PICTURE)?0:1; //0是图片 1是视频
            bundle.putInt("mode",type);
            skipAct(AlbumActivity.class,bundle);
            return;
        }
        if(view.getId()==R.id.pingtu){
            skipAct(ImagePingJieActivity.class);
            return;
        }

        // The view captured here is read again inside the callback, so the action matches the
        // button that was tapped, even if the grant arrives after the permission dialog.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(MainActivity.this,
                true,true, "", "当前功能需要使用相机权限,点击确定获取",
                true, VTBStringUtils.getPersmissionsPrompt(mContext),
                new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean result) {
                        if (result) {
                            switch (view.getId()) {
                                case R.id.reversal:
                                    setFacing();
                                    break;
                                case R.id.proportion:
                                    setSize();
                                    break;
                                case R.id.light:
                                    setFlash();
                                    break;
                                // The watermark panel and the filter strip share screen space, so
                                // opening one hides the other (the filter case below does the
                                // reverse).
                                case R.id.point://水印配置
                                    ((ActivityMainBinding) binding).watermark.setVisibility(View.VISIBLE);
                                    ((ActivityMainBinding) binding).layout.setVisibility(View.GONE);
                                    break;

                                case R.id.filter:
                                    ((ActivityMainBinding) binding).layout.setVisibility(View.VISIBLE);
                                    ((ActivityMainBinding) binding).watermark.setVisibility(View.GONE);
                                    break;
                                case R.id.take:
                                    take();
                                    break;
                                // A second, nested prompt asks for location permission; the
                                // watermark panel is hidden only once location is granted and
                                // getPositionGps has run.
                                case R.id.w_position:
                                    XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext,
                                            true,true, "",
                                            "当前功能需要使用定位权限,点击确定获取",
                                            true, VTBStringUtils.getPersmissionsPrompt(mContext),
                                    new XXPermissionManager.PermissionListener() {
                                        @Override
                                        public void requestResult(boolean result) {
                                            if(result){
                                                getPositionGps();
                                                ((ActivityMainBinding) binding).watermark.setVisibility(View.GONE);
                                            }
                                        }
                                    },Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION);
                                    break;
                                // Adds an editable placeholder bubble whose text the user can
                                // change later through the bubble's edit dialog, then closes the
                                // panel.
                                case R.id.w_div:
                                    addBubble("双击编辑文字");
                                    ((ActivityMainBinding) binding).watermark.setVisibility(View.GONE);
                                    break;
                                // Adds the current date as a watermark bubble and closes the
                                // panel.
                                case R.id.w_date:
                                    addBubble(VTBTimeUtils.getCurrentDate());
                                    ((ActivityMainBinding) binding).watermark.setVisibility(View.GONE);
                                    break;
                            }

                        }
                    }
                }, Manifest.permission.CAMERA);
    }

    /**
     *  拍照
     */
    private void take(){
        //判断当前模式
        if(((ActivityMainBinding) binding).camera.getMode().equals(Mode.PICTURE)){
            // A non-empty list means at least one watermark overlay is on the preview.
            int size=mViews.size();//是否有字体编辑
            // takePicture is used only when the flash is not OFF and there are no overlays. Any
            // other case switches the flash and its icon to OFF and calls takePictureSnapshot,
            // which, in CameraView, captures the rendered preview, so overlays flagged
            // drawOnPictureSnapshot appear in the photo. For example, flash AUTO with one bubble
            // takes the snapshot path.
            if(!((ActivityMainBinding) binding).camera.getFlash().equals(Flash.OFF) && size<=0){
                //开启闪光灯且无水印时直接拍照
                ((ActivityMainBinding) binding).camera.takePicture();
            }else{
                ((ActivityMainBinding) binding).light.setImageResource(R.mipmap.light_off);
                ((ActivityMainBinding) binding).camera.setFlash(Flash.OFF);
                ((ActivityMainBinding) binding).camera.takePictureSnapshot();
            }
        }else if(((ActivityMainBinding) binding).camera.getMode().equals(Mode.VIDEO)){
            // The same button toggles recording: a second tap while a video is being taken stops
            // it and resets the timer text.
            if(((ActivityMainBinding) binding).camera.isTakingVideo()){
                ((ActivityMainBinding) binding).camera.stopVideo();
                ((ActivityMainBinding) binding).time.stopTimer();
                ((ActivityMainBinding) binding).time.setText("00:00");
                // Brings back the controls that hide() removed when recording began.
                show();
            }else{
                ((ActivityMainBinding) binding).time.startTimer();
                ((ActivityMainBinding) binding).camera.takeVideoSnapshot(new File(VIDEO_PATHS,VTBTimeUtils.getNowDate()+".mp4"));
                // Recording uses takeVideoSnapshot into VIDEO_PATHS under a time-based name, so
                // overlays flagged drawOnVideoSnapshot are burned into the video. The controls are
                // hidden for as long as it runs.
                hide();
            }
        }
    }

    /**
     * Restores the eight capture controls. The filter strip and the watermark panel are left
     * hidden, so they reappear only when their own buttons are tapped.
     */
    private void show(){
        ((ActivityMainBinding) binding).reversal.setVisibility(View.VISIBLE);
        ((ActivityMainBinding) binding).proportion.setVisibility(View.VISIBLE);
        ((ActivityMainBinding) binding).light.setVisibility(View.VISIBLE);
        ((ActivityMainBinding) binding).repair.setVisibility(View.VISIBLE);
        ((ActivityMainBinding) binding).filter.setVisibility(View.VISIBLE);
        ((ActivityMainBinding) binding).point.setVisibility(View.VISIBLE);
        ((ActivityMainBinding) binding).pic.setVisibility(View.VISIBLE);
        ((ActivityMainBinding) binding).indicator.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the controls while recording, using INVISIBLE rather than GONE so the layout keeps its
     * positions. It also hides the filter strip and the watermark panel.
     */
    private void hide(){

        ((ActivityMainBinding) binding).reversal.setVisibility(View.INVISIBLE);
        ((ActivityMainBinding) binding).proportion.setVisibility(View.INVISIBLE);
        ((ActivityMainBinding) binding).light.setVisibility(View.INVISIBLE);
        ((ActivityMainBinding) binding).repair.setVisibility(View.INVISIBLE);
        ((ActivityMainBinding) binding).filter.setVisibility(View.INVISIBLE);
        ((ActivityMainBinding) binding).point.setVisibility(View.INVISIBLE);
        ((ActivityMainBinding) binding).pic.setVisibility(View.INVISIBLE);
        ((ActivityMainBinding) binding).indicator.setVisibility(View.INVISIBLE);
        ((ActivityMainBinding) binding).layout.setVisibility(View.INVISIBLE);
        ((ActivityMainBinding) binding).watermark.setVisibility(View.INVISIBLE);
    }

    /**
     * 修图打开
     */
    private void startEditImage(){
        // Storage permission is requested before the album opens. If it is denied, nothing
        // happens.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true,"",
                "当前功能需要使用存储权限,点击确定获取",
                true, VTBStringUtils.getPersmissionsPrompt(mContext),
                new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean result) {
                        if (result) {
                            // Opens the picker for a single photo. The file provider authority
                            // passed here must match the provider declared for the app package.
                            EasyPhotos.createAlbum(mContext,false,true,new GlideEngine())
                                    .setCount(1)
                                    .setFileProviderAuthority("vco.wujijinyidsfsi.ffl.fileProvider")
                                    .start(new SelectCallback() {
                                @Override
                                public void onResult(ArrayList<Photo> resultPhotos, boolean isOriginal) {
                                    // A cancelled or empty pick opens no editor. Only the first
                                    // photo is used, which setCount(1) makes the only one.
                                    if(resultPhotos!=null && resultPhotos.size()>0){
                                        // A new output file is made for each edit, and its path is
                                        // handed to EditImageActivity together with the source
                                        // path.
                                        File file= FileUtils.genEditFile();
                                        EditImageActivity.start(mContext, resultPhotos.get(0).path, file.getAbsolutePath(), ACTION_REQUEST_EDITIMAGE);
                                    }
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Inner class, so its callbacks can reach mContext and the binding of the enclosing activity.
     */
    class CameraEventListener extends CameraListener {

        @Override
        public void onCameraError(@NonNull CameraException exception) {
            super.onCameraError(exception);
        }

        @Override
        public void onPictureTaken(@NonNull PictureResult result) {
            super.onPictureTaken(result);
            // The picture is first written to PHOTO_PATHS under a time-based name. The thumbnail
            // and the MediaStore gallery copy are only made once that file is ready; if the write
            // fails, neither is made.
            result.toFile(new File(PHOTO_PATHS,VTBTimeUtils.getNowDate()+".jpg"),new FileCallback() {
                @Override
                public void onFileReady(@Nullable File file) {
                    // A null file means the write failed, so no thumbnail or gallery entry is
                    // made.
                    if (file == null) {
                        return;
                    }
                   // The thumbnail on the album button is updated to the saved photo.
                   Glide.with(mContext).load(file.getAbsoluteFile()).into(((ActivityMainBinding) binding).pic);
                    try {
                        // Copies the saved JPEG into the system image store under its file name. A
                        // missing file is only logged.
                        MediaStore.Images.Media.insertImage(mContext.getContentResolver(), file.getAbsolutePath(), file.getName(), null);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        /**
         * The result file is the one passed to takeVideoSnapshot in take(). Its path feeds both
         * the album-button thumbnail and saveVideoToAlbum.
         */
        @Override
        public void onVideoTaken(@NonNull VideoResult result) {
            super.onVideoTaken(result);
            String videoPath=result.getFile().getAbsolutePath();
            Glide.with(mContext).load(videoPath).into(((ActivityMainBinding) binding).pic);
            VtbFileUtil.saveVideoToAlbum(mContext,videoPath);
        }

        @Override
        public void onCameraClosed() {
            super.onCameraClosed();

        }



    }

    /**
     * 设置摄像头前后置
     */
    private void setFacing(){
        // Reads the live facing so the toggle stays correct even if the camera changed it. Any
        // value other than BACK switches to BACK.
        facing=((ActivityMainBinding) binding).camera.getFacing();
        if(facing.equals(Facing.BACK)){
            ((ActivityMainBinding) binding).camera.setFacing(Facing.FRONT);
        }else{
            ((ActivityMainBinding) binding).camera.setFacing(Facing.BACK);
        }
    }

    /**
     * 设置摄像头宽高比例
     */
    private void setSize(){
        // Only the 1:1 step returns early. Every other step leaves a ratio here for the crop
        // below.
        AspectRatio aspectRatio=null;
        // From 1:1 the cycle returns to full screen: the camera view is sized to App.screenWidth ×
        // App.screenHeight with no crop.
        if(nowSize.equals(SIZE1_1)){
            params.width=App.screenWidth;
            params.height=App.screenHeight;
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            ((ActivityMainBinding) binding).proportion.setText("Full");
            nowSize="full";
            ((ActivityMainBinding) binding).camera.setLayoutParams(params);
            return;
        }
        // Each step sets the ratio, the label and nowSize together so the next tap moves to the
        // following step.
        if(nowSize.equals("full")){
            aspectRatio=AspectRatio.parse(SIZE4_3);
            ((ActivityMainBinding) binding).proportion.setText(SIZE4_3);
            nowSize=SIZE4_3;
        }else if(nowSize.equals(SIZE4_3)){
            aspectRatio=AspectRatio.parse(SIZE9_16);
            ((ActivityMainBinding) binding).proportion.setText(SIZE9_16);
            nowSize=SIZE9_16;
        }else if(nowSize.equals(SIZE9_16)){
            aspectRatio=AspectRatio.parse(SIZE1_1);
            ((ActivityMainBinding) binding).proportion.setText(SIZE1_1);
            nowSize=SIZE1_1;
        }
        //设置裁剪大小
        Rect rect=CropHelper.computeCrop(new com.otaliastudios.cameraview.size.Size(App.screenWidth,App.screenHeight), aspectRatio);
        // The rect is the largest area of the chosen ratio that fits the screen, and the camera
        // view is resized to it. For example, on a 1080×2340 screen, 4:3 keeps the full width and
        // gives 1080×810, 9:16 gives 1080×1920, and 1:1 gives 1080×1080.
        params.width=rect.width();
        params.height=rect.height();
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        ((ActivityMainBinding) binding).camera.setLayoutParams(params);
    }

    /**
     * One params object is shared by every setSize call and is mutated, not replaced. It is
     * declared after setSize, but Java runs field initializers in the constructor, so it exists
     * before any call.
     */
    private RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);

    /**
     * 设置摄像头闪光灯
     */
    private void setFlash(){
        // Flash is changed only while the camera is open; otherwise the tap does nothing.
        if (((ActivityMainBinding) binding).camera.isOpened()) {
            flash=((ActivityMainBinding) binding).camera.getFlash();
            // Cycles OFF → AUTO → ON → OFF, keeping the icon in step. A toast about flash and
            // filters is shown when moving to OFF and when moving to ON.
            if(flash.equals(Flash.OFF)){
                ((ActivityMainBinding) binding).camera.setFlash(Flash.AUTO);
                ((ActivityMainBinding) binding).light.setImageResource(R.mipmap.light_auto);
            }else if(flash.equals(Flash.ON)){
                ((ActivityMainBinding) binding).camera.setFlash(Flash.OFF);
                ((ActivityMainBinding) binding).light.setImageResource(R.mipmap.light_off);
                ToastUtils.showShort("注意：添加滤镜之后不能打开闪关灯");
            }else if(flash.equals(Flash.AUTO)){
                ((ActivityMainBinding) binding).camera.setFlash(Flash.ON);
                ((ActivityMainBinding) binding).light.setImageResource(R.mipmap.light_on);
                ToastUtils.showShort("注意：添加滤镜之后不能打开闪关灯");
            }
        }
    }

    /**
     * 初始化相机参数
     */
    private void setCamera(){
        ((ActivityMainBinding) binding).camera.setFrameProcessingExecutors(3);
        ((ActivityMainBinding) binding).camera.setFrameProcessingPoolSize(3);
        ((ActivityMainBinding) binding).camera.mapGesture(Gesture.PINCH, GestureAction.ZOOM); // 捏合缩放
        ((ActivityMainBinding) binding).camera.mapGesture(Gesture.TAP, GestureAction.AUTO_FOCUS);  //点击自动对焦
        ((ActivityMainBinding) binding).camera.mapGesture(Gesture.LONG_TAP, GestureAction.TAKE_PICTURE);     //长按拍照
        ((ActivityMainBinding) binding).camera.mapGesture(Gesture.SCROLL_VERTICAL,GestureAction.EXPOSURE_CORRECTION); // 垂直滑动调节曝光
        ((ActivityMainBinding) binding).camera.setMode(Mode.PICTURE);
        ((ActivityMainBinding) binding).camera.setFilter(Filters.NONE.newInstance());
        ((ActivityMainBinding) binding).camera.setPreview(Preview.GL_SURFACE);
        ((ActivityMainBinding) binding).camera.setEngine(Engine.CAMERA2);
        ((ActivityMainBinding) binding).camera.setPreviewFrameRate(60); //设置预览帧频率
    }
    /**
     * Time of the last back press that showed the exit toast, in milliseconds. Zero makes the
     * first press always show the toast.
     */
    private long firstTime=0;
    @Override
    public void onBackPressed() {
    //这个是处理双击退出的
        long secondTime = System.currentTimeMillis();
        // A second press within 2000 ms exits. For example, presses at t=5000 and t=6500 exit,
        // while a press at t=7600 only shows the toast again and restarts the window.
        if (secondTime - firstTime > 2000) {
            com.blankj.utilcode.util.ToastUtils.showShort("再按一次退出应用");
            firstTime = secondTime;// 更新firstTime
        } else {
            AppUtils.exitApp();
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Opens the camera only if CAMERA permission is already granted. Otherwise the preview
        // stays closed and no prompt is shown here.
        if(XXPermissionManager.isGranted(mContext,Manifest.permission.CAMERA)){
            ((ActivityMainBinding) binding).camera.open();
        }

    }

    /**
     * Releases the camera while the activity is not in front. onResume reopens it.
     */
    @Override
    protected void onPause() {
        super.onPause();
        ((ActivityMainBinding) binding).camera.close();
    }

    /**
     * destroy() releases the CameraView's resources for good, after which it is not reopened.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((ActivityMainBinding) binding).camera.destroy();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void networkstateChange(boolean isNetOk) {

    }

    /**
     * Tab 0 is photo mode and tab 1 is video mode, and the index order must match the array below.
     */
    private void initIndicator(){
        CameraIndicator.TabItem[] tabItems = {
                new CameraIndicator.TabItem() {
                    @Override
                    public String getTitle() {
                        return "拍照";
                    }
                },
                new CameraIndicator.TabItem() {
                    @Override
                    public String getTitle() {
                        return "视频";
                    }
                },
        };
        ((ActivityMainBinding) binding).indicator.setTabs(tabItems);
        ((ActivityMainBinding) binding).indicator.setOnSelectedChangedListener(new CameraIndicator.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int selectedIndex, CameraIndicator.TabItem tabItem) {
                // Returning to photo mode stops and hides the recording timer.
                if(selectedIndex==0){
                    ((ActivityMainBinding) binding).camera.setMode(Mode.PICTURE);
                    ((ActivityMainBinding) binding).time.stopTimer();
                    ((ActivityMainBinding) binding).time.setVisibility(View.INVISIBLE);
                }
                // Video mode needs RECORD_AUDIO. Until it is granted the camera mode is not
                // changed.
                if(selectedIndex==1){
                    XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true,true,"", "当前功能需要使用录音权限,点击确定获取",true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                        @Override
                        public void requestResult(boolean permissionResult) {
                            // On a grant the timer is shown at 00:00. On a denial,
                            // restoreSelection is called and the camera stays in its previous
                            // mode.
                            if(permissionResult){
                                ((ActivityMainBinding) binding).camera.setMode(Mode.VIDEO);
                                ((ActivityMainBinding) binding).time.setText("00:00");
                                ((ActivityMainBinding) binding).time.setVisibility(View.VISIBLE);
                            }else{
                                ((ActivityMainBinding) binding).indicator.restoreSelection();
                            }
                        }
                    }, Manifest.permission.RECORD_AUDIO);
                }

            }
        });
    }

    /**
     * 获取定位并添加地址水印，定位未开启时跳转到设置
     */
    private void getPositionGps(){
        // If the location provider is off, the system location settings open and no bubble is
        // added this time; the user has to tap the position button again afterwards.
        if(!GPSUtils.isLocationProviderEnabled(mContext)){

            Intent gpsIntent = new Intent();

            gpsIntent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);

            launcher.launch(gpsIntent);

            return;

        }

        // Uses the last known location instead of waiting for a new fix. A null location adds no
        // bubble.
        Location location = GPSUtils.getLastLocation(this);

        if(location!=null){

            // The address text from GPSUtils gets a leading "► " marker before it becomes a
            // watermark.
            addBubble("► "+GPSUtils.getAddress(location.getLatitude(),location.getLongitude()));
        }

    }

    /**
     * Builds one item per filter entity. The strip is cleared first so the child index matches the
     * list index, and the click handler relies on that.
     */
    private void addEffectView(){
        List<FilterEntity> list = FilterHelper.buildFilterList();
        ((ActivityMainBinding) binding).llEffectContainer.removeAllViews();
        // The index is copied into a final local so each click handler keeps its own item's
        // position.
        for (int i = 0; i < list.size(); i++) {
            final int position = i;
            View view = LayoutInflater.from(MainActivity.this)
                    .inflate(R.layout.item_video_effect, ((ActivityMainBinding) binding).llEffectContainer, false);
            TextView tv = view.findViewById(R.id.tv);
            ImageView iv = view.findViewById(R.id.iv);
            FilterEntity filterEntity = list.get(position);
            iv.setImageResource(filterEntity.getImg());
            tv.setText(filterEntity.getName());
            // Each click walks every child. The clicked item is expanded if it was collapsed and
            // its filter is applied; every other checked item is collapsed, so at most one stays
            // expanded.
            view.setOnClickListener(v -> {
                //1.遍历，展开选中项并应用滤镜
                //2.遍历，收缩除选中的其它
                for (int index = 0; index < ((ActivityMainBinding) binding).llEffectContainer.getChildCount(); index++) {
                    View childAt = ((ActivityMainBinding) binding).llEffectContainer.getChildAt(index);
                    TextView childTv = childAt.findViewById(R.id.tv);
                    FilterEntity entity= list.get(index);
                    // The selected item is handled even when it is already checked: its filter is
                    // rebuilt and reapplied, but no animation runs.
                    if (index == position) {
                        if (!entity.isChecked()) {
                            openEffectAnimation(childTv,entity, true);
                        }
                        // Only the first list entry keeps the flash button visible. Any other
                        // entry hides it until the first is chosen again.
                        Filter filter = FilterHelper.createFilter(entity.getKey());
                        // 非第一项滤镜时隐藏闪光灯按钮
                        if(index!=0){
                            ((ActivityMainBinding) binding).light.setVisibility(View.INVISIBLE);
                        }else{
                            ((ActivityMainBinding) binding).light.setVisibility(View.VISIBLE);
                        }

                        ((ActivityMainBinding) binding).camera.setFilter(filter);
                        ((ActivityMainBinding) binding).layout.setVisibility(View.INVISIBLE); //点击滤镜后隐藏
                    } else if (entity.isChecked()) {
                        openEffectAnimation(childTv,entity, false);
                    }
                }
            });
            ((ActivityMainBinding) binding).llEffectContainer.addView(view);
        }
    }

    /**
     * Sets the checked flag at once, before the animation plays, so a quick second click sees the
     * new state. It then animates the text view's height between 30 dp and 100 dp over 300 ms; for
     * example, at density 3 that is 90 px ↔ 300 px.
     */
    private void openEffectAnimation(final TextView effectView, FilterEntity entity, boolean open) {
        entity.setChecked(open);
        int fromHeight = DimenUtil.dp2px(mContext, 30);
        int toHeight = DimenUtil.dp2px(mContext, 100);
        // Closing swaps the two ends so the height shrinks from 100 dp back to 30 dp.
        if (!open) {
            int temp = fromHeight;
            fromHeight = toHeight;
            toHeight = temp;
        }
        // Only the latest animator is kept in the field; earlier ones run to the end on their own.
        mEffectAnimator = ValueAnimator.ofInt(fromHeight, toHeight);
        mEffectAnimator.setDuration(300);
        mEffectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                // New bottom-gravity FrameLayout params are set on every frame, so the view grows
                // upward from the bottom. This assumes its parent is a FrameLayout.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, value, Gravity.BOTTOM);
                effectView.setLayoutParams(params);
                effectView.requestLayout();
            }
        });
        mEffectAnimator.start();
    }

    /**
     * Adds a draggable text watermark on top of the preview and records it in mViews.
     */
    private void addBubble(String text){

        // A new dialog replaces the field on every call. Each bubble's onEdit reads the field when
        // it fires, so it uses the most recently created dialog.
        mBubbleInputDialog=new TextInputDialog(this);

        final BubbleTextView bubble = new BubbleTextView(this,-1,0);
        bubble.setText(text);
        bubble.setImageResource(R.drawable.shape_watermark_bg);

        // These callbacks keep mViews and the camera's child views in step as bubbles are removed,
        // raised or edited.
        bubble.setOperationListener(new BubbleTextView.BubbleOperationListener() {
            @Override
            public void onRemove() {

                // Removed from both the list and the camera, so take() stops counting it and it no
                // longer appears in snapshots.
                mViews.remove(bubble);
                ((ActivityMainBinding) binding).camera.removeView(bubble);
            }

            @Override
            public void onBringToFront(BubbleTextView bubble) {
                // Reorders only mViews; the bubble's position among the camera's children is not
                // changed. A bubble already last is left where it is.
                int currentIndex = mViews.indexOf(bubble);
                if (currentIndex == mViews.size() - 1) {
                    return;
                }
                // Moves the bubble to the end of the list. Adding at mViews.size() after the
                // removal is the same as appending.
                View moved = mViews.remove(currentIndex);
                mViews.add(mViews.size(), moved);

            }

            @Override
            public void onToggleEdit(BubbleTextView operationView) {
                // Records the tapped bubble and flips its edit state.
                mCurrentEditTextView = operationView;
                if (operationView.getInEdit()) {
                    operationView.setInEdit(false);
                } else {
                    operationView.setInEdit(true);
                }

            }

            // Loads the bubble into the dialog before showing it, so the dialog edits that bubble.
            @Override
            public void onEdit(BubbleTextView operationView) {
                mBubbleInputDialog.editBubble(operationView);
                mBubbleInputDialog.show();
            }
        });
        // The listener casts the edited view back to BubbleTextView, so editBubble must be given
        // only bubbles.
        mBubbleInputDialog.setInputListener(new TextInputDialog.OnInputDoneListener(){
            @Override
            public void onInputDone(View editView, String text) {
                ((BubbleTextView) editView).setText(text);
            }
        });

        // Full-size OverlayLayout params, so the bubble can be moved anywhere over the preview.
        OverlayLayout.LayoutParams layoutParams = new OverlayLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The three draw flags make the bubble visible on the preview and burned into picture and
        // video snapshots, the capture paths take() picks whenever a bubble exists.
        layoutParams.drawOnPreview = true;
        layoutParams.drawOnPictureSnapshot = true;
        layoutParams.drawOnVideoSnapshot = true;
        layoutParams.gravity = Gravity.CENTER;
        ((ActivityMainBinding) binding).camera.addView(bubble, layoutParams);
        // Added after the view, so the size check in take() counts only bubbles already placed on
        // the camera.
        mViews.add(bubble);
    }
}
