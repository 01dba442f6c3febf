/*
 * Finds seven views of the activity_my layout by id in the constructor: one LinearLayout, five
 * TextViews and a Switch. They are exposed as final fields for the screen that owns the binding.
 */
package com.syderia.camera.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vco.wujijinyidsfsi.ffl.R;

/** The views of layout activity_my. */
public abstract class ActivityMyBinding extends ViewDataBinding {
    /**
     * Each assignment casts whatever view carries the id to the field's declared type. If the
     * layout changes a view's class, for example turning one of these TextView entries into a
     * LinearLayout, this throws ClassCastException at runtime.
     */
    public final LinearLayout llMineClear;
    public final TextView tvCache;
    public final TextView llMineMessage;
    public final TextView llMineAboutUs;
    public final TextView llMineYinsi;
    public final TextView llMineTiaokuan;
    public final Switch stGxh;

    protected ActivityMyBinding(DataBindingComponent component, View root) {
        super(component, root);
        llMineClear = root.findViewById(R.id.ll_mine_clear);
        tvCache = root.findViewById(R.id.tv_cache);
        llMineMessage = root.findViewById(R.id.ll_mine_message);
        llMineAboutUs = root.findViewById(R.id.ll_mine_about_us);
        llMineYinsi = root.findViewById(R.id.ll_mine_yinsi);
        llMineTiaokuan = root.findViewById(R.id.ll_mine_tiaokuan);
        // stGxh is an android.widget.Switch, so the view with this id must be that class or a
        // subclass of it.
        stGxh = root.findViewById(R.id.st_gxh);
    }
}
