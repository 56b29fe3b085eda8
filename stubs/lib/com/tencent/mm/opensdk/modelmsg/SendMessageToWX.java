// Stand-in for the WeChat OpenSDK's SendMessageToWX (com.tencent.mm.opensdk; WeChat itself can't
// be had here): the request to send a message to a WeChat chat.
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class SendMessageToWX {
    public static class Req extends BaseReq {
        /** Send to a chat the user picks. */
        public static final int WXSceneSession = 0;

        public WXMediaMessage message;
        public int scene;
    }
}
