package com.taobao.tao.log.upload;

/**
 * Stands in for TLog's upload result listener (not served).
 */
public interface FileUploadListener {
    void onSucessed(String file, String objectKey);

    void onError(String code, String subCode, String msg);
}
