// Stand-in for the WeChat OpenSDK's WXMediaMessage (com.tencent.mm.opensdk; WeChat itself can't be
// had here): a message to share, its title, description, thumbnail and content.
package com.tencent.mm.opensdk.modelmsg;

public class WXMediaMessage {
    public String title;
    public String description;
    public byte[] thumbData;
    public IMediaObject mediaObject;

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }

    /** The content a message carries. */
    public interface IMediaObject {
    }
}
