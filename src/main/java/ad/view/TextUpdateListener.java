package ad.view;

/**
 * Sets the text of the text view a message is addressed to from the
 * message's {@code text} value.
 */
public final class TextUpdateListener implements MessageListener {

    public final AdTextView textView;

    public TextUpdateListener(AdTextView textView) {
        this.textView = textView;
    }

    @Override
    public final void onMessage(com.adcolony.sdk.w_2 callId) {
        if (!textView.matchesMessage(callId)) return;

        // The field is set before setText, so it holds the message value as received.
        textView.text = callId.b.s("text");
        textView.setText(textView.text);
    }
}
