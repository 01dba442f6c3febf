/* Stand-in for the maker's base library (not served): the answer of a confirm dialog. */
package com.viterbi.common.widget.dialog;

public class ConfirmDialog {
    public interface OnDialogClickListener {
        void confirm();

        void cancel();
    }
}
