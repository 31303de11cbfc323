// Stand-in for TUICore's TUIUtil (Tencent IM TUIKit, not served).
package com.tencent.qcloud.tuicore.util;

import android.app.Application;

public class TUIUtil {
    /** The name of the process this code runs in. */
    public static String getProcessName() {
        return Application.getProcessName();
    }

    /** The running Application, for the TUI stand-ins that the app calls without a Context. */
    public static Application getAppContext() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no current Application", e);
        }
    }
}
