/*
 * Extends X5JsWebView with a public list of image URLs and a getter that returns the first URL, or
 * a fixed placeholder URL when the list is empty. The constructors only forward to the parent
 * view.
 */
package com.pelnetor.reward.framework.utils.jsbridge.wigdet;

import android.content.Context;
import android.util.AttributeSet;

import com.effective.android.webview.X5JsWebView;

import java.util.ArrayList;
import java.util.List;

public class ShowImageWebView extends X5JsWebView {

    /**
     * Starts empty, and nothing in this class adds to it; getImageUrl reads only index 0.
     */
    public List<String> imageUrls = new ArrayList<>();

    public ShowImageWebView(Context context) {
        super(context);
    }

    public ShowImageWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShowImageWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public String getImageUrl() {
        // Returns the first collected URL. With none, the fixed placeholder image URL is returned instead.
        return imageUrls.size() > 0 ? imageUrls.get(0) : "http://image-cdn.example/empty.png";
    }
}
