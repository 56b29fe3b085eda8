// Stand-in for the hybrid web view library's X5JsWebView (com.effective.android.webview, not
// served by Maven Central): the app's web view, a Tencent X5 WebView (which falls back to the
// system WebView where no X5 core is installed).
package com.effective.android.webview;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

public class X5JsWebView extends WebView {
    public X5JsWebView(Context context) {
        super(context);
    }

    public X5JsWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public X5JsWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
