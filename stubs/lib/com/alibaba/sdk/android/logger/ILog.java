package com.alibaba.sdk.android.logger;

import android.util.Log;

/**
 * Stands in for the Aliyun SDK logger's ILog (not served), with the members the vendored setting
 * service calls: warnings go to the Android log under the logger's name.
 */
public class ILog {
    private final String tag;

    public ILog(String tag) {
        this.tag = tag;
    }

    public void w(String msg) {
        Log.w(tag, msg);
    }

    public void w(String msg, Throwable t) {
        Log.w(tag, msg, t);
    }
}
