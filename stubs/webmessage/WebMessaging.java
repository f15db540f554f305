// Stand-in for the Unity Ads web messaging bridge (renamed), which can't be had here: only the
// members the project calls.
package webmessage;

import android.net.Uri;
import android.webkit.WebView;
import webreply.ReplyProxy;

public class WebMessaging {
    public interface Listener {
        void onMessage(WebView view, WebMessage message, Uri sourceOrigin, boolean isMainFrame, ReplyProxy replyProxy);
    }
}
