/*
 * Input dialog with a title, a text field, and cancel and confirm buttons. The constructor sets
 * the layout and looks up the views, so the setters can be called any time afterwards to change
 * texts, hints, colors and the length limit. Confirm refuses empty input with a toast and keeps
 * the dialog open. Non-empty input is handed to CustomListener.onConfirm, then the field is
 * cleared and the dialog closes. Cancel notifies onCancel and closes without clearing the field.
 */
package com.ml512.common.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ml512.common.ui.R;

public class InputDialog extends Dialog implements View.OnClickListener {
    private TextView titleTextView;
    private EditText etInput;
    private TextView confirmTextView;
    private TextView cancelTextView;
    private CustomListener customListener;
    /**
     * -1 means no custom tip, so the default please-input string is used instead.
     */
    private int emptyTipResId = -1;
    /**
     * Kept for resource lookups in the color setters and the empty-input toast.
     */
    private Context context;

    public void setCustomListener(CustomListener customListener) {
        this.customListener = customListener;
    }

    public InputDialog(Context context) {
        this(context, R.style.inputDialog);
    }

    public InputDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        setContentView(R.layout.dialog_input);
        // initView must run after setContentView, since it looks up views in that layout.
        initView();
    }

    private void initView() {
        titleTextView = (TextView) findViewById(R.id.titleTextView);
        etInput = (EditText) findViewById(R.id.etInput);
        confirmTextView = (TextView) findViewById(R.id.confirmTextView);
        cancelTextView = (TextView) findViewById(R.id.cancelTextView);
        // The selected state lets any state_selected resources on the confirm button take effect.
        confirmTextView.setSelected(true);
        confirmTextView.setOnClickListener(this);
        cancelTextView.setOnClickListener(this);
        etInput.requestFocus();
    }

    public void setHintText(CharSequence s) {
        etInput.setHint(s);
    }

    public void setHintText(int resId) {
        etInput.setHint(resId);
    }

    public void setEmptyTipResId(int emptyTipResId) {
        this.emptyTipResId = emptyTipResId;
    }

    public void setEditMaxLength(int length){
        // Replaces any filters already on the field with a single LengthFilter, so with length 10
        // the field keeps at most 10 characters.
        InputFilter[] filters = {new InputFilter.LengthFilter(length)};
        etInput.setFilters(filters);
    }

    public void setEditText(CharSequence s) {
        etInput.setText(s);
    }

    public void setEditText(int resId) {
        etInput.setText(resId);
    }

    /**
     * The left text goes to the cancel button and the right text to the confirm button.
     */
    public void setBtnText(CharSequence leftJS, CharSequence rightJS) {
        cancelTextView.setText(leftJS);
        confirmTextView.setText(rightJS);
    }

    public void setBtnText(int leftJS, int rightJS) {
        cancelTextView.setText(leftJS);
        confirmTextView.setText(rightJS);
    }

    public void setBtnColor(int leftColor, int rightColor) {
        // The color arguments are color resource ids resolved through the context, not ARGB
        // values; the same holds for the other color setters.
        cancelTextView.setTextColor(context.getResources().getColor(leftColor));
        confirmTextView.setTextColor(context.getResources().getColor(rightColor));
    }

    public void setCancelColor(int color) {
        cancelTextView.setTextColor(context.getResources().getColor(color));
    }
    public void setConfirmColor(int color) {
        confirmTextView.setTextColor(context.getResources().getColor(color));
    }


    public void setCancelText(int s) {
        cancelTextView.setText(s);
    }

    public void setConfirmText(int s) {
        confirmTextView.setText(s);
    }

    public void setCancelText(CharSequence s) {
        cancelTextView.setText(s);
    }

    public void setConfirmText(CharSequence s) {
        confirmTextView.setText(s);
    }

    public void setTitleText(CharSequence s) {
        titleTextView.setText(s);
    }

    public void setTitleColor(int color) {
        titleTextView.setTextColor(context.getResources().getColor(color));
    }

    public void setTitleText(int resId) {
        titleTextView.setText(resId);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.confirmTextView) {
            // TextUtils.isEmpty is true only for no text at all, so whitespace counts as input.
            if (TextUtils.isEmpty(etInput.getText())) {
                // Uses emptyTipResId when set, otherwise common_text_please_input; the return
                // keeps the dialog open.
                ToastUtil.showToast(context.getString(emptyTipResId == -1 ? R.string.common_text_please_input : emptyTipResId));
                return;
            }
            if (this.customListener != null) {
                customListener.onConfirm(etInput.getText().toString());
            }
            // Clearing before dismiss means a reused instance opens with an empty field after a
            // confirm.
            etInput.setText("");
            dismiss();
        } else if (id == R.id.cancelTextView) {
            if (this.customListener != null) {
                customListener.onCancel();
            }
            // Cancel leaves the typed text in place for the next show.
            dismiss();
        }
    }

    public interface CustomListener {
        void onConfirm(String etInput);

        void onCancel();
    }
}
