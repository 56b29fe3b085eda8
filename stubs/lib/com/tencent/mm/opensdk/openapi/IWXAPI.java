// Stand-in for the WeChat OpenSDK's IWXAPI (com.tencent.mm.opensdk; WeChat itself can't be had
// here): the app's handle on the WeChat client.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean sendReq(BaseReq req);

    /** The API level of the installed WeChat client; 0 when there is none. */
    int getWXAppSupportAPI();
}
