// Stand-in for the WeChat OpenSDK's BaseReq (com.tencent.mm.opensdk; WeChat itself can't be had
// here): a request the app hands to IWXAPI.sendReq.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
}
