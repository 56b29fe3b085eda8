package me.jessyan.progressmanager;

import okhttp3.Interceptor;

/**
 * Stands in for JessYan's ProgressManager (me.jessyan:progressmanager, not served), with the
 * members BaseApi uses: the singleton field, the OkHttp check and the network interceptor. No
 * caller registers progress listeners, so the interceptor passes each exchange through.
 */
public final class ProgressManager {
    public static volatile ProgressManager mProgressManager;
    public static final boolean DEPENDENCY_OKHTTP;

    static {
        boolean okhttp;
        try {
            Class.forName("okhttp3.OkHttpClient");
            okhttp = true;
        } catch (ClassNotFoundException e) {
            okhttp = false;
        }
        DEPENDENCY_OKHTTP = okhttp;
    }

    public final Interceptor mInterceptor = chain -> chain.proceed(chain.request());
}
