/*
 * Pairs each CameraView filter with a label and a thumbnail by position, and turns a stored filter
 * name back into a working filter. buildFilterList gives the panel entities keyed by enum constant
 * name, and createFilter later resolves that same key.
 */
package com.syderia.camera.common;

import com.otaliastudios.cameraview.filter.Filter;
import com.otaliastudios.cameraview.filter.Filters;
import com.syderia.camera.entitys.FilterEntity;

import java.util.ArrayList;
import java.util.List;

import vco.wujijinyidsfsi.ffl.R;

/** The filter panel's items: CameraView's own filters, NONE ("no filter") first. */
public class FilterHelper {
    /**
     * Labels are matched to Filters.values() by index, and so are the IMAGES entries. Both arrays
     * must keep that order and have at least as many entries as there are constants, or a label
     * lands on the wrong filter or the loop throws ArrayIndexOutOfBoundsException.
     */
    private static final String[] NAMES = {"原图", "自动修正", "黑白", "亮度", "对比度", "交叉冲印", "纪录片",
            "双色调", "补光", "伽马", "颗粒", "灰度", "色相", "反色", "LOMO", "色调分离", "饱和度", "怀旧",
            "锐化", "色温", "色调", "暗角"};
    private static final int[] IMAGES = {R.drawable.filter_none, R.drawable.filter_auto_fix,
            R.drawable.filter_black_and_white, R.drawable.filter_brightness, R.drawable.filter_contrast,
            R.drawable.filter_cross_process, R.drawable.filter_documentary, R.drawable.filter_duotone,
            R.drawable.filter_fill_light, R.drawable.filter_gamma, R.drawable.filter_grain,
            R.drawable.filter_grayscale, R.drawable.filter_hue, R.drawable.filter_invert_colors,
            R.drawable.filter_lomoish, R.drawable.filter_posterize, R.drawable.filter_saturation,
            R.drawable.filter_sepia, R.drawable.filter_sharpness, R.drawable.filter_temperature,
            R.drawable.filter_tint, R.drawable.filter_vignette};

    public static List<FilterEntity> buildFilterList() {
        List<FilterEntity> list = new ArrayList<>();
        Filters[] filters = Filters.values();
        for (int i = 0; i < filters.length; i++) {
            // The key stored is the enum constant's name(), which is exactly what createFilter
            // passes to valueOf.
            list.add(new FilterEntity(NAMES[i], IMAGES[i], filters[i].name()));
        }
        return list;
    }

    public static Filter createFilter(String key) {
        // valueOf throws IllegalArgumentException for a key that names no constant and
        // NullPointerException for null. Each call builds a fresh filter instance.
        return Filters.valueOf(key).newInstance();
    }
}
