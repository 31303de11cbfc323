// Stand-in for the app's customised TUIChat service (Tencent IM TUIKit, not served): holds the listener
// that the chat screen's option button calls.
package com.tencent.qcloud.tuikit.tuichat;

import android.content.Context;

public class TUIChatService {
    private static final TUIChatService instance = new TUIChatService();

    public interface OnOptionClickListener {
        void onOptionClick(Context context, String chatId);
    }

    private OnOptionClickListener onOptionClickListener;

    public static TUIChatService getInstance() {
        return instance;
    }

    public void setOnOptionClickListener(OnOptionClickListener onOptionClickListener) {
        this.onOptionClickListener = onOptionClickListener;
    }

    public OnOptionClickListener getOnOptionClickListener() {
        return onOptionClickListener;
    }
}
