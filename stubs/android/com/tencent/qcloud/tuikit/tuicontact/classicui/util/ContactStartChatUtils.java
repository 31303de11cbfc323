// Stand-in for TUIContact's ContactStartChatUtils (Tencent IM TUIKit, not served): opens the stand-in
// chat screen for the given chat.
package com.tencent.qcloud.tuikit.tuicontact.classicui.util;

import android.app.Application;
import android.content.Intent;

import com.tencent.qcloud.tuicore.util.TUIUtil;
import com.tencent.qcloud.tuikit.tuichat.TUIChatActivity;

public class ContactStartChatUtils {
    public static void startChatActivity(String chatId, int chatType, String chatName, String groupType) {
        Application app = TUIUtil.getAppContext();
        Intent intent = new Intent(app, TUIChatActivity.class)
                .putExtra(TUIChatActivity.EXTRA_CHAT_ID, chatId)
                .putExtra(TUIChatActivity.EXTRA_CHAT_TYPE, chatType)
                .putExtra(TUIChatActivity.EXTRA_CHAT_NAME, chatName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        app.startActivity(intent);
    }
}
