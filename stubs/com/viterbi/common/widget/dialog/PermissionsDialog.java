/*
 * Stand-in for the maker's base library (not served): the consent dialog shown at first launch,
 * with agree, user agreement, privacy policy and disagree.
 */
package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PermissionsDialog extends Dialog {
    public interface Callback {
        void onYes();

        void onXieyi();

        void onYinsi();

        void onNo();
    }

    public PermissionsDialog(Context context, Callback callback) {
        super(context);
        setCancelable(false);
        setTitle("用户协议与隐私政策");
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(48, 32, 48, 32);
        TextView text = new TextView(context);
        text.setText("请您阅读并同意《用户协议》和《隐私政策》后使用本应用。");
        layout.addView(text);
        addButton(layout, "用户协议", v -> callback.onXieyi());
        addButton(layout, "隐私政策", v -> callback.onYinsi());
        addButton(layout, "同意", v -> {
            dismiss();
            callback.onYes();
        });
        addButton(layout, "不同意", v -> {
            dismiss();
            callback.onNo();
        });
        setContentView(layout);
    }

    private void addButton(LinearLayout layout, String text, View.OnClickListener listener) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(listener);
        layout.addView(button);
    }
}
