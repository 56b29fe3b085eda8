package com.umeng.commonsdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import com.umeng.commonsdk.listener.OnGetOaidListener;
import java.util.UUID;

/**
 * Stands in for Umeng's UMConfigure (com.umeng.umsdk:common, whose classes fail the JVM's verifier),
 * with the members the app calls. There is no device advertising-id service here, so the OAID is an
 * id made once per install and kept in the app's preferences.
 */
public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private UMConfigure() {
    }

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        Log.i("UMConfigure", "init appkey=" + appkey + " channel=" + channel);
    }

    /** Synchronized: callers on two threads at once get the same id, as from the device. */
    public static synchronized void getOaid(Context context, OnGetOaidListener listener) {
        SharedPreferences prefs = context.getSharedPreferences("umeng_oaid", Context.MODE_PRIVATE);
        String oaid = prefs.getString("oaid", null);
        if (oaid == null) {
            oaid = UUID.randomUUID().toString();
            prefs.edit().putString("oaid", oaid).apply();
        }
        listener.onGetOaid(oaid);
    }
}
