package com.taobao.tao.log.upload;

/**
 * Stands in for TLog's uploader description (not served): the kind of upload.
 */
public class UploaderInfo {
    public String type;
}
