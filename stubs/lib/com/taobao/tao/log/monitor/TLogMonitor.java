package com.taobao.tao.log.monitor;

import android.util.Log;

/**
 * Stands in for TLog's monitor (not served): stage reports go to the Android log.
 */
public class TLogMonitor {
    public void stageInfo(String stage, String module, String msg) {
        Log.i(stage + "/" + module, msg);
    }

    public void stageError(String stage, String module, String msg) {
        Log.e(stage + "/" + module, msg);
    }

    public void stageError(String stage, String module, Throwable t) {
        Log.e(stage + "/" + module, String.valueOf(t), t);
    }
}
