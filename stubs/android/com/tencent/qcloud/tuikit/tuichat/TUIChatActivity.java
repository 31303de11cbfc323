// Stand-in for TUIChat's chat screen (the IM cloud is out of reach here): shows whom the chat is with and
// an option button that calls TUIChatService's option listener with this screen and the chat id.
package com.tencent.qcloud.tuikit.tuichat;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TUIChatActivity extends Activity {
    public static final String EXTRA_CHAT_ID = "chatId";
    public static final String EXTRA_CHAT_TYPE = "chatType";
    public static final String EXTRA_CHAT_NAME = "chatName";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String chatId = getIntent().getStringExtra(EXTRA_CHAT_ID);
        String chatName = getIntent().getStringExtra(EXTRA_CHAT_NAME);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView title = new TextView(this);
        title.setText(chatName == null || chatName.isEmpty() ? chatId : chatName + " (" + chatId + ")");
        Button option = new Button(this);
        option.setText("更多");
        option.setOnClickListener(v -> {
            TUIChatService.OnOptionClickListener listener = TUIChatService.getInstance().getOnOptionClickListener();
            if (listener != null) listener.onOptionClick(this, chatId);
        });
        bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(option);
        TextView empty = new TextView(this);
        empty.setGravity(Gravity.CENTER);
        // TUIChat's real chat screen loads and lists the chat's messages and has an input bar;
        // this stub always shows only this fixed empty-state text and cannot send anything.
        empty.setText("暂无消息");
        root.addView(bar);
        root.addView(empty, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
    }
}
