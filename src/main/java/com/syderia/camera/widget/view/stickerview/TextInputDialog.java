/*
 * A translucent, untitled dialog for typing a bubble's text, with a live counter of characters
 * remaining out of 33. editBubble loads a BubbleTextView's current string and treats the localized
 * hint text as empty. show pops the soft keyboard up after a delay. Both the done view and the
 * keyboard's done action call submit. submit rejects text over the limit; otherwise it dismisses
 * the dialog and passes the bubble and text to the listener.
 */
package com.syderia.camera.widget.view.stickerview;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.syderia.camera.utils.CommonUtils;

import vco.wujijinyidsfsi.ffl.R;

public class TextInputDialog extends Dialog {
    private EditText inputView;
    private Context context;
    private TextView countView, doneView;
    private OnInputDoneListener inputListener;
    private final String hint;
    /**
     * The bubble being edited; set by editBubble and handed back unchanged in onInputDone.
     */
    private BubbleTextView bubble;

    public TextInputDialog(Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.context = context;
        hint = context.getString(R.string.double_click_input_text);
        initViews();

    }

    /**
     * The remaining count is parsed from countView, which the watcher keeps current. For example,
     * 35 counted characters show -2, which is rejected with a toast and leaves the dialog open.
     */
    private void submit() {
        int remaining = Integer.parseInt(countView.getText().toString());
        if (remaining < 0) {
            Toast.makeText(context, context.getString(R.string.over_text_limit), Toast.LENGTH_SHORT).show();
            return;
        }
        // Dismissing first hides the keyboard; with no listener set, the text is dropped.
        dismiss();
        if (inputListener == null) {
            return;
        }
        String text = TextUtils.isEmpty(inputView.getText()) ? "" : inputView.getText().toString();

        inputListener.onInputDone(bubble, text);
    }

    private void initViews() {
        setContentView(R.layout.view_input_dialog);
        doneView = findViewById(R.id.tv_action_done);
        inputView = findViewById(R.id.et_bubble_input);
        countView = findViewById(R.id.tv_show_count);

        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // CommonUtils.calculateLength decides what counts as a character; the counter
                // shows 33 minus it and turns red once it goes negative.
                long charCount = CommonUtils.calculateLength(charSequence);
                countView.setText(String.valueOf(33L - charCount));
                if (charCount > 33L) {
                    countView.setTextColor(context.getResources().getColor(R.color.red_e73a3d));
                } else {
                    countView.setTextColor(context.getResources().getColor(R.color.colorGrey999));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        inputView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the done action submits; returning false leaves other actions to their
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    submit();
                    return true;
                }
                return false;
            }
        });
        doneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });
    }

    public void setInputListener(OnInputDoneListener inputListener) {
        this.inputListener = inputListener;
    }

    /**
     * Also hides the soft keyboard, using the input field's window token, since show pops it up.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        InputMethodManager imm = (InputMethodManager) inputView.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(inputView.getWindowToken(), 0);
    }

    public void editBubble(BubbleTextView bubble) {
        this.bubble = bubble;
        String text = bubble.getmStr();
        // A bubble still showing the hint has no user text, so the field starts empty; otherwise
        // the cursor goes to the end of the existing text.
        if (hint.equals(text)) {
            inputView.setText("");
        } else {
            inputView.setText(bubble.getmStr());
            inputView.setSelection(bubble.getmStr().length());
        }

    }

    @Override
    public void show() {
        super.show();
        //强制呼出键盘
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) inputView.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 500);
    }

    /**
     * Receives the edited bubble, or null if editBubble was never called, and the entered text,
     * which may be empty.
     */
    public interface OnInputDoneListener {
        void onInputDone(View view, String inputText);
    }
}
