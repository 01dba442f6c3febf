/* Stand-in for the maker's base library (not served): a confirm dialog with OK and cancel. */
package com.viterbi.common.widget.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class DialogUtil {
    public static void showConfirmRreceiptDialog(Context context, String title, String message,
            ConfirmDialog.OnDialogClickListener listener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("确定", (dialog, which) -> listener.confirm())
                .setNegativeButton("取消", (dialog, which) -> listener.cancel())
                .show();
    }
}
