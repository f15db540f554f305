package ad.view;

/**
 * Calls {@code a()} on the controller's {@code a} object.
 */
public final class ControllerCleanupTask implements Runnable {

    public final com.adcolony.sdk.d0_2 controller;

    public ControllerCleanupTask(com.adcolony.sdk.d0_2 controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        // There is no null check, so a must be set on the controller before this task runs.
        controller.a.a();
    }
}
