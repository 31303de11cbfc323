// Stand-in for InputDialog of hjq's AndroidProject template (com.hjq.dialog, not published): a plain
// AlertDialog with a title and a single-line input (hint, maximum length); confirm passes the text on.
package com.hjq.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.text.InputFilter;
import android.widget.EditText;
import android.widget.FrameLayout;

public final class InputDialog {

    public interface OnListener {
        void onConfirm(Dialog dialog, String content);
    }

    public static final class Builder {
        private final Activity activity;
        private CharSequence title;
        private CharSequence hint;
        private CharSequence confirm = "确定";
        private CharSequence cancel = "取消";
        private int inputMax = Integer.MAX_VALUE;
        private OnListener listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setHint(CharSequence hint) {
            this.hint = hint;
            return this;
        }

        public Builder setConfirm(CharSequence confirm) {
            this.confirm = confirm;
            return this;
        }

        public Builder setCancel(CharSequence cancel) {
            this.cancel = cancel;
            return this;
        }

        public Builder setInputMax(int inputMax) {
            this.inputMax = inputMax;
            return this;
        }

        public Builder setListener(OnListener listener) {
            this.listener = listener;
            return this;
        }

        public AlertDialog show() {
            final EditText input = new EditText(activity);
            input.setSingleLine();
            input.setHint(hint);
            input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(inputMax)});
            FrameLayout box = new FrameLayout(activity);
            int padding = (int) (20 * activity.getResources().getDisplayMetrics().density);
            box.setPadding(padding, padding / 2, padding, 0);
            box.addView(input);
            AlertDialog dialog = new AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setView(box)
                    .setPositiveButton(confirm, (d, which) -> {
                        if (listener != null) listener.onConfirm((Dialog) d, input.getText().toString());
                    })
                    .setNegativeButton(cancel, null)
                    .create();
            dialog.show();
            return dialog;
        }
    }
}
