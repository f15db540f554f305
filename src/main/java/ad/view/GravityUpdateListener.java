package ad.view;

/**
 * Applies the {@code x} and {@code y} alignment values of a message
 * to the gravity of the view it is addressed to.
 */
public final class GravityUpdateListener implements MessageListener {

    public final AdPositionView positionView;

    public GravityUpdateListener(AdPositionView positionView) {
        this.positionView = positionView;
    }

    @Override
    public final void onMessage(com.adcolony.sdk.w_2 callId) {
        // Messages for other views leave x, y and gravity unchanged.
        if (!positionView.matchesMessage(callId)) return;

        JsonObject json = callId.b;
        positionView.x = json.n("x");
        positionView.y = json.n("y");
        // Both values are stored before the gravity is computed. x is passed with true and y with
        // false, and the two results are OR-ed into one gravity.
        positionView.setGravity(
            AdPositionView.gravityFor(true, positionView.x)
          | AdPositionView.gravityFor(false, positionView.y));
    }
}
