package ad.view;

/**
 * Pushes an update to the web view's native layer when message
 * dispatching is enabled on it.
 */
public final class DispatchMessageTask implements Runnable {

    public final com.adcolony.sdk.c1_2 webView;
    public final String updateId;

    public DispatchMessageTask(com.adcolony.sdk.c1_2 webView, String updateId) {
        this.webView = webView;
        this.updateId = updateId;
    }

    @Override
    public final void run() {
        // Nothing is sent while messages are disabled. updateId goes into the call unquoted, so it
        // must already be a valid script expression.
        com.adcolony.sdk.c1_2 web = webView;
        if (!web.getEnableMessages()) return;
        web.j(
            "NativeLayer.dispatch_messages(ADC3_update("
                + updateId
                + "), '"
                + web.A
                + "');");
    }
}
