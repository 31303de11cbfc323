// Stand-in for Umeng's PushAgent (com.umeng.umsdk:push; needs natives and Umeng's servers): push is not
// rebuilt, so the app-start report does nothing.
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    private static PushAgent instance;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) instance = new PushAgent();
        return instance;
    }

    public void onAppStart() {
    }
}
