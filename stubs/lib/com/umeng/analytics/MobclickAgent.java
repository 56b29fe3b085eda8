package com.umeng.analytics;

import android.content.Context;
import android.util.Log;
import java.util.Map;

/**
 * Stands in for Umeng's MobclickAgent (com.umeng.umsdk:common, whose classes fail the JVM's verifier):
 * custom events are written to the Android log instead of the analytics service.
 */
public final class MobclickAgent {
    private MobclickAgent() {
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
        Log.i("MobclickAgent", eventId + " " + map);
    }
}
