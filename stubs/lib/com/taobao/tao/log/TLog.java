package com.taobao.tao.log;

import android.util.Log;

/**
 * Stands in for Alibaba's TLog (com.aliyun.ams:alicloud-android-tlog, not served), with the members the
 * app calls: each line goes to the Android log under "module/tag" (no remote upload here).
 */
public final class TLog {
    private TLog() {
    }

    public static void logd(String module, String tag, String msg) {
        Log.d(module + "/" + tag, String.valueOf(msg));
    }

    public static void logi(String module, String tag, String msg) {
        Log.i(module + "/" + tag, String.valueOf(msg));
    }

    public static void logw(String module, String tag, String msg) {
        Log.w(module + "/" + tag, String.valueOf(msg));
    }

    public static void loge(String module, String tag, String msg) {
        Log.e(module + "/" + tag, String.valueOf(msg));
    }
}
