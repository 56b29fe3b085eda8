package com.taobao.tao.log.upload;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for TLog's upload parameters (not served): the context, the service's parameters
 * (the OSS credentials and target) and the directory a file is prepared in.
 */
public class UploaderParam {
    public Context context;
    public Map<String, String> params = new HashMap<>();
    public String logFilePathTmp;
}
