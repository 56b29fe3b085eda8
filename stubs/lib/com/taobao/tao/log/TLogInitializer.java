package com.taobao.tao.log;

import com.taobao.tao.log.monitor.TLogMonitor;
import com.taobao.tao.log.upload.LogUploader;

/**
 * Stands in for TLog's initializer (com.aliyun.ams:alicloud-android-tlog, not served), with the
 * members the app calls: the log monitor and the uploader log files go out through when the log
 * service asks for them (no log service is reached here, so none is asked for).
 */
public final class TLogInitializer {
    private static final TLogInitializer INSTANCE = new TLogInitializer();

    private final TLogMonitor monitor = new TLogMonitor();
    private LogUploader logUploader;

    public static TLogInitializer getInstance() {
        return INSTANCE;
    }

    public TLogMonitor gettLogMonitor() {
        return monitor;
    }

    public void setLogUploader(LogUploader uploader) {
        logUploader = uploader;
    }
}
