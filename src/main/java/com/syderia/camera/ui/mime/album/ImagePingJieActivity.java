/*
 * Builds a photo collage. initView adds one tab per entry of TEMPLATES and shows the first, so
 * template and slots exist before any pick or save click. showTemplate inflates the chosen layout
 * into flTemplate and collects its ImageViews as slots. The picker is capped at the current slot
 * count, and its result replaces paths and refills the slots in order. paths outlives template
 * switches, so picked photos flow into a newly chosen template. save renders the inflated root to
 * a JPEG.
 */
package com.syderia.camera.ui.mime.album;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.syderia.camera.databinding.ActivityImagePingJieBinding;
import com.syderia.camera.ui.mime.main.MainActivity;
import com.syderia.camera.utils.GlideEngine;
import com.syderia.camera.utils.VTBTimeUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import vco.wujijinyidsfsi.ffl.R;

/**
 * Collage: the picked photos fill the slots of the chosen template in order, and save writes the
 * composed template as a JPEG among the app's photos and into the gallery.
 */
public class ImagePingJieActivity extends BaseActivity<ActivityImagePingJieBinding, BasePresenter> {
    /**
     * Order matters: initView labels indexes 0 to 5 as templates and 6 to 11 as posters.
     */
    private static final int[] TEMPLATES = {R.layout.layout_img_pingjie_moban_1, R.layout.layout_img_pingjie_moban_2,
            R.layout.layout_img_pingjie_moban_3, R.layout.layout_img_pingjie_moban_4,
            R.layout.layout_img_pingjie_moban_5, R.layout.layout_img_pingjie_moban_6,
            R.layout.layout_img_pingjie_haibao_1, R.layout.layout_img_pingjie_haibao_2,
            R.layout.layout_img_pingjie_haibao_3, R.layout.layout_img_pingjie_haibao_4,
            R.layout.layout_img_pingjie_haibao_5, R.layout.layout_img_pingjie_haibao_6};
    /**
     * Paths of the last picker result, kept across template switches so a new template is filled
     * with them.
     */
    private final ArrayList<String> paths = new ArrayList<>();
    /**
     * ImageViews of the current template in depth-first layout order; rebuilt by each
     * showTemplate.
     */
    private final List<ImageView> slots = new ArrayList<>();
    /**
     * Binding of the inflated template; null until initView's first showTemplate, and save depends
     * on it.
     */
    private ViewDataBinding template;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_image_ping_jie);
    }

    @Override
    public void initView() {
        setTitle("拼图");
        for (int i = 0; i < TEMPLATES.length; i++) {
            // A final copy of i lets each tab's listener pass its own index.
            final int index = i;
            TextView tab = new TextView(mContext);
            // For i = 6 the number is i - 5 = 1, so poster labels count from 1 as template labels
            // do.
            tab.setText(i < 6 ? "模板" + (i + 1) : "海报" + (i - 5));
            tab.setPadding(24, 24, 24, 24);
            tab.setOnClickListener(v -> showTemplate(index));
            binding.llTemplates.addView(tab);
        }
        // Showing template 0 at start means slots and template are set before the pick or save
        // buttons can be used.
        showTemplate(0);
    }

    @Override
    public void bindEvent() {
        binding.tvPick.setOnClickListener(this);
        binding.tvSave.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tv_pick) {
            // The selectable count equals the current slot count; switching later to a template
            // with more slots leaves the extra slots cleared.
            EasyPhotos.createAlbum(mContext, false, true, new GlideEngine())
                    .setCount(slots.size())
                    .setFileProviderAuthority("vco.wujijinyidsfsi.ffl.fileProvider")
                    .start(new SelectCallback() {
                        @Override
                        public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                            // Each result replaces the previous paths rather than adding to them;
                            // a cancel leaves the current pictures as they are.
                            paths.clear();
                            for (Photo photo : photos) {
                                paths.add(photo.path);
                            }
                            fillSlots();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        } else if (v.getId() == R.id.tv_save) {
            save();
        }
    }

    private void showTemplate(int index) {
        // llTemplates holds only the TextViews added in initView, so the cast holds; the chosen
        // tab turns red, the rest dark grey.
        for (int i = 0; i < binding.llTemplates.getChildCount(); i++) {
            ((TextView) binding.llTemplates.getChildAt(i)).setTextColor(i == index ? Color.RED : Color.DKGRAY);
        }
        // The old template is removed first so only one is in the frame; inflate attaches the new
        // one because attachToRoot is true.
        binding.flTemplate.removeAllViews();
        template = DataBindingUtil.inflate(getLayoutInflater(), TEMPLATES[index], binding.flTemplate, true);
        // Without this reset the old template's views would stay in the list and keep receiving
        // pictures.
        slots.clear();
        collectSlots(template.getRoot());
        // Refills the new slots from the kept paths.
        fillSlots();
    }

    private void collectSlots(View view) {
        // An ImageView becomes a slot; a ViewGroup is walked child by child, so slot order follows
        // the layout's order, and other views are skipped.
        if (view instanceof ImageView) {
            slots.add((ImageView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectSlots(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private void fillSlots() {
        for (int i = 0; i < slots.size(); i++) {
            // With 3 paths and 4 slots, slots 0 to 2 get pictures and slot 3 is cleared, removing
            // a picture left from an earlier pick or template.
            if (i < paths.size()) {
                Glide.with(mContext).load(paths.get(i)).centerCrop().into(slots.get(i));
            } else {
                Glide.with(mContext).clear(slots.get(i));
            }
        }
    }

    private void save() {
        View root = template.getRoot();
        // The root must already be laid out, since createBitmap throws for a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing the root renders the slots with whatever pictures Glide has already placed in
        // them.
        root.draw(new Canvas(bitmap));
        // Named by the current time to the millisecond inside the photo folder, so AlbumActivity's
        // photo mode lists it.
        File file = new File(MainActivity.PHOTO_PATHS, VTBTimeUtils.getNowDate() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Compresses at JPEG quality 95 of 100; insertImage then adds a gallery copy of the
            // file, and the success toast follows both.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
            MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), file.getName(), null);
            ToastUtils.showShort("已保存到相册");
        } catch (IOException e) {
            ToastUtils.showShort("保存失败");
        }
    }
}
