package com.taobao.tao.log.upload;

import java.util.Map;

/**
 * Stands in for TLog's uploader interface (not served): how a log file goes out.
 */
public interface LogUploader {
    void startUpload(UploaderParam uploaderParam, String file, FileUploadListener fileUploadListener);

    UploaderInfo getUploadInfo();

    void cancel();

    void setMetaInfo(Map<String, Object> map);
}
