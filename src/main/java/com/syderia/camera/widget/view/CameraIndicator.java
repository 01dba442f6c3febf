/*
 * Tab strip. setTabs rebuilds one TextView per item; select records the previous index before
 * switching and notifies the listener; restoreSelection rolls back to that index without a
 * callback. Index 0 starts selected, and the current tab is marked by selected state and yellow
 * text.
 */
package com.syderia.camera.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A row of mode tabs; a tap on another tab selects it and tells the listener. */
public class CameraIndicator extends LinearLayout {
    public interface TabItem {
        String getTitle();
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int selectedIndex, TabItem tabItem);
    }

    /**
     * Items in tab order; tabs[index] is what the listener receives.
     */
    private TabItem[] tabs;
    private int selected;
    /**
     * Index before the last select, so one restore undoes one change.
     */
    private int previous;
    private OnTabSelectedListener listener;

    public CameraIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setTabs(TabItem[] tabItems) {
        tabs = tabItems;
        // Old tabs are removed first so repeated calls do not append; selected is kept across
        // calls.
        removeAllViews();
        for (int i = 0; i < tabItems.length; i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(tabItems[i].getTitle());
            tab.setPadding(40, 16, 40, 16);
            tab.setOnClickListener(v -> select(index));
            addView(tab);
        }
        showSelection();
    }

    public void setOnSelectedChangedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    /** Goes back to the tab selected before the last change, without telling the listener. */
    public void restoreSelection() {
        // Calling it twice in a row gives the same index, since previous is not updated here.
        selected = previous;
        showSelection();
    }

    private void select(int index) {
        // Tapping the current tab does nothing, so previous is not overwritten and the listener is
        // not called again.
        if (index == selected) {
            return;
        }
        previous = selected;
        selected = index;
        showSelection();
        if (listener != null) {
            listener.onTabSelected(index, tabs[index]);
        }
    }

    private void showSelection() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setSelected(i == selected);
            tab.setTextColor(i == selected ? Color.YELLOW : Color.WHITE);
        }
    }
}
