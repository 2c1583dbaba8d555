// Stand-in for the purewhite base library's window helpers.
package com.purewhite.ywc.purewhitelibrary.window.utils;

import com.purewhite.ywc.purewhitelibrary.window.dialog.utils.DialogUtils;

public class WindowPureUtils {
    public static void onDialogDestory(DialogUtils dialogUtils) {
        if (dialogUtils != null && dialogUtils.isShowing()) dialogUtils.dismiss();
    }
}
