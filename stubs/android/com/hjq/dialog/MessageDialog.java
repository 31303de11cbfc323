// Stand-in for MessageDialog of hjq's AndroidProject template (com.hjq.dialog, not published): a plain
// AlertDialog with a title, a message, and confirm/cancel buttons; confirm calls the listener.
package com.hjq.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public final class MessageDialog {

    public interface OnListener {
        void onConfirm(Dialog dialog);
    }

    public static final class Builder {
        private final Activity activity;
        private CharSequence title;
        private CharSequence message;
        private CharSequence confirm = "确定";
        private CharSequence cancel = "取消";
        private OnListener listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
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

        public Builder setListener(OnListener listener) {
            this.listener = listener;
            return this;
        }

        public AlertDialog show() {
            AlertDialog dialog = new AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(confirm, (d, which) -> {
                        if (listener != null) listener.onConfirm((Dialog) d);
                    })
                    .setNegativeButton(cancel, null)
                    .create();
            dialog.show();
            return dialog;
        }
    }
}
