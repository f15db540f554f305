package ad.view;

/**
 * Message listener bound to a {@link com.adcolony.sdk.y0_2} that
 * ignores every message.
 */
public final class NoOpMessageListener implements MessageListener {

    public final com.adcolony.sdk.y0_2 owner;

    public NoOpMessageListener(com.adcolony.sdk.y0_2 owner) {
        this.owner = owner;
    }

    /**
     * Every message is accepted and dropped, and no reply is sent.
     */
    @Override
    public final void onMessage(com.adcolony.sdk.w_2 callId) {
        // Intentionally does nothing.
    }
}
