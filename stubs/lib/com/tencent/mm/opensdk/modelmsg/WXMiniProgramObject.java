// Stand-in for the WeChat OpenSDK's WXMiniProgramObject (com.tencent.mm.opensdk; WeChat itself
// can't be had here): a mini program card to share, with the web page shown where cards can't be.
package com.tencent.mm.opensdk.modelmsg;

public class WXMiniProgramObject implements WXMediaMessage.IMediaObject {
    /** Release build of the mini program (1 is the test build, 2 the preview). */
    public static final int MINIPTOGRAM_TYPE_RELEASE = 0;

    public String webpageUrl;
    public int miniprogramType;
    public String userName;
    public String path;
}
