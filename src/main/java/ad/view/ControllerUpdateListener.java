package ad.view;

/**
 * Stores the message payload on the controller's {@code m} object and
 * reschedules one of its pending runnables, unless that object is
 * already marked done or the SDK is not ready.
 */
public final class ControllerUpdateListener implements MessageListener {

    public final com.adcolony.sdk.d0_2 controller;

    public ControllerUpdateListener(com.adcolony.sdk.d0_2 controller) {
        this.controller = controller;
    }

    @Override
    public final void onMessage(com.adcolony.sdk.w_2 callId) {
        // m is read before the readiness check. The payload is stored before any runnable is
        // rescheduled. When c is set, it is handled instead of b, and only b gets the controller's
        // U value.
        final com.adcolony.sdk.h1_2 sam = controller.m;

        if (!com.adcolony.sdk.k_2.f()) {
            return;
        }
        // Once a is true, later messages are dropped without storing the payload.
        if (sam.a) return;

        sam.d = new com.adcolony.sdk.h1_2.b_2(callId.b);

        if (sam.c != null) {
            com.adcolony.sdk.j1_2.s(sam.c);
            com.adcolony.sdk.j1_2.p(sam.c);
        } else {
            com.adcolony.sdk.j1_2.s(sam.b);
            com.adcolony.sdk.j1_2.g(
                sam.b,
                com.adcolony.sdk.k_2.d().U);
        }
    }
}
