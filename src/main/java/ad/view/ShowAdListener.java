package ad.view;

/**
 * Calls {@code d()} on the held {@link com.adcolony.sdk.g_2} when a
 * message is addressed to it.
 */
public final class ShowAdListener implements MessageListener {

    public final com.adcolony.sdk.g_2 view;

    public ShowAdListener(com.adcolony.sdk.g_2 view) {
        this.view = view;
    }

    @Override
    public final void onMessage(com.adcolony.sdk.w_2 callId) {
        // d() runs only when g_2.a accepts the message. Otherwise the message is dropped with no
        // reply.
        if (com.adcolony.sdk.g_2.a(view, callId)) {
            view.d();
        }
    }
}
