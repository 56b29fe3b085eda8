/*
 * Holds one service's cached config: the JSON conf object, its ttl and the startTime it is
 * measured from. fromJson rebuilds an entry from the shape FileSettingStore writes, returning null
 * for null input or an empty service; a missing ttl or startTime reads as 0, and type is always 1.
 */
package com.alibaba.sdk.android.settingservice.b;

import android.text.TextUtils;

import org.json.JSONObject;

public class CachedConfig {

    /**
     * A ttl of 0 or less means reads never treat the entry as expired, and FileSettingStore does
     * not persist it.
     */
    public long ttl = 0;

    public JSONObject conf = null;

    public long startTime = 0;

    public String service; //service名称
    public int type;

    public CachedConfig(String service, int type) {
        this.service = service;
        this.type = type;
    }

    public static CachedConfig fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }

        String service = json.optString("service");
        long ttl = json.optLong("ttl");
        JSONObject conf = json.optJSONObject("conf");
        long startTime = json.optLong("startTime");

        if (TextUtils.isEmpty(service)) {
            return null;
        }

        CachedConfig cachedConfig = new CachedConfig(service, 1);
        cachedConfig.ttl = ttl;
        cachedConfig.conf = conf;
        cachedConfig.startTime = startTime;
        return cachedConfig;
    }

}
