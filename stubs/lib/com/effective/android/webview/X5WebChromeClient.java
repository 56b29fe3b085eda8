// Stand-in for the hybrid web view library's X5WebChromeClient (com.effective.android.webview, not
// served by Maven Central): the chrome client the app's web screen extends.
package com.effective.android.webview;

import com.tencent.smtt.sdk.WebChromeClient;

public class X5WebChromeClient extends WebChromeClient {
}
