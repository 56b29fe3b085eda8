package api;

import com.alibaba.sdk.android.logger.ILog;

/**
 * Stands in for the Aliyun SDK logger factory (not served): one logger per name.
 */
public final class LoggerFactory {
    public static final LoggerFactory INSTANCE = new LoggerFactory();

    public ILog getLogger(String name) {
        return new ILog(name);
    }
}
