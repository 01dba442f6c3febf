/*
 * Stand-in for the maker's base library (not served): asks for runtime permissions, first
 * explaining why in a confirm popup, and reports whether all of them were granted.
 */
package com.viterbi.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

import java.util.Map;

public class XXPermissionManager {
    public interface PermissionListener {
        void requestResult(boolean result);
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Answers true at once when everything is granted; otherwise shows content in a confirm popup
     * and, once confirmed, makes the system request; a refusal shows prompt when showPrompt is set.
     * Cancelling the popup answers false.
     */
    public static void requestPersmissionsOnConfirmPopupPrompt(Context context, boolean showPopup,
            boolean showPrompt, String title, String content, boolean cancelable, String prompt,
            PermissionListener listener, String... permissions) {
        if (isGranted(context, permissions)) {
            listener.requestResult(true);
            return;
        }
        DialogUtil.showConfirmRreceiptDialog(context, title, content, new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
                launcher[0] = ((ComponentActivity) context).getActivityResultRegistry().register(
                        "XXPermissionManager", new ActivityResultContracts.RequestMultiplePermissions(),
                        (Map<String, Boolean> result) -> {
                            launcher[0].unregister();
                            boolean granted = !result.isEmpty() && !result.containsValue(false);
                            if (!granted && showPrompt) {
                                ToastUtils.showShort(prompt);
                            }
                            listener.requestResult(granted);
                        });
                launcher[0].launch(permissions);
            }

            @Override
            public void cancel() {
                listener.requestResult(false);
            }
        });
    }
}
