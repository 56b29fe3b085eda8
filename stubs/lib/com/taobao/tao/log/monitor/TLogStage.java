package com.taobao.tao.log.monitor;

/**
 * Stands in for TLog's monitor stage names (not served).
 */
public final class TLogStage {
    public static final String MSG_LOG_UPLOAD = "MSG_LOG_UPLOAD";
}
