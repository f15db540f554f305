package ad.view;

/**
 * Receives the ad messages addressed to a view or controller.
 */
public interface MessageListener {
    void onMessage(com.adcolony.sdk.w_2 callId);
}
