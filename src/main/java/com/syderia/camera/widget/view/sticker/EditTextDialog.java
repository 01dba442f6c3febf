/*
 * Full-screen, title-less dialog that edits a string: constructing it with text sets up the
 * window, inflates the layout, fills the field and shows itself with the keyboard kept up. Each
 * edit is mirrored into a separate text view, and the done button hands the final string to the
 * listener and closes the dialog. The listener is read only at click time, so it can be set after
 * the dialog is already showing.
 */
package com.syderia.camera.widget.view.sticker;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import vco.wujijinyidsfsi.ffl.R;

public class EditTextDialog extends Dialog {

    private OnTextCommitListener listener;
    private EditText editText;
    private String text;

    public EditTextDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @SuppressLint("PrivateResource")
    public EditTextDialog(Context context, String text) {
        // Builds and shows the window straight away, so callers get a visible dialog from the
        // constructor.
        this(context, com.kwad.sdk.R.style.Base_Theme_AppCompat_Dialog);
        this.text = text;
        setupWindow();
    }

    private void setupWindow() {
        // requestFeature must run before setContentView in initViews, which is why the window is
        // set up first.
        Window window = getWindow();

        // window
        window.requestFeature(Window.FEATURE_NO_TITLE);
        // Transparent background and zero decor padding let the layout fill the window edge to
        // edge.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.getDecorView().setPadding(0, 0, 0, 0);

        // LayoutParams
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        initViews();
        show();
    }

    private void initViews() {
        setContentView(R.layout.dialog_edit_text);
        final TextView textView = findViewById(R.id.tvText);
        editText = findViewById(R.id.etText);
        final TextView btnDone = findViewById(R.id.tvCommit);

        focusEditText(editText);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                textView.setText(s.toString());
            }
        });

        btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the click does nothing, not even dismiss.
                if (listener != null) {
                    listener.onCommit(editText.getText().toString());
                    dismiss();
                }
            }
        });

        // Set after the watcher is attached so the mirror view gets the initial text too; the
        // cursor then goes to the end.
        editText.setText(text);
        editText.setSelection(text.length());

    }

    public void setOnTextCommitListener(OnTextCommitListener listener) {
        this.listener = listener;
    }

    public void focusEditText(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // Asks for the soft keyboard to be shown whenever this window has input focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    public interface OnTextCommitListener {
        void onCommit(String text);
    }
}
