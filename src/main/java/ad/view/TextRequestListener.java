package ad.view;

/**
 * Replies to a message addressed to the text view with its current
 * text.
 */
public final class TextRequestListener implements MessageListener {

    public final AdTextView textView;

    public TextRequestListener(AdTextView textView) {
        this.textView = textView;
    }

    @Override
    public final void onMessage(com.adcolony.sdk.w_2 callId) {
        // Messages for other views are ignored with no reply.
        if (!textView.matchesMessage(callId)) return;

        JsonObject json = new JsonObject();
        // The reply always carries plain string text.
        com.adcolony.sdk.m_2.f(
            json,
            "text",
            textView.getText().toString());
        callId.a(json).b();
    }
}
