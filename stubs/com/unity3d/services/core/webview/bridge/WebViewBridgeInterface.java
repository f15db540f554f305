// Stand-in for the Unity Ads web view bridge, which can't be had here: only the members the project
// calls.
package com.unity3d.services.core.webview.bridge;

import android.net.Uri;
import android.webkit.WebView;
import webmessage.WebMessage;
import webreply.ReplyProxy;

public class WebViewBridgeInterface {
    public void onHandleInvocation(WebView view, WebMessage message, Uri sourceOrigin, boolean isMainFrame, ReplyProxy replyProxy) {
    }
}
