package ad.view;

/**
 * Dismisses the dialog held by the controller's {@code e} object, if
 * one is showing, creating that object first when missing.
 */
public final class DialogDismissTask implements Runnable {
    @Override
    public final void run() {
        com.adcolony.sdk.d0_2 controller = com.adcolony.sdk.k_2.d();

        // Creating e here means later callers find it non-null.
        if (controller.e == null)
            controller.e = new com.adcolony.sdk.t0_2();

        com.adcolony.sdk.t0_2 navBar = controller.e;

        if (navBar.b != null) {
            navBar.b.dismiss();
            // Clearing b after dismissing keeps a second run from dismissing the same dialog
            // again.
            navBar.b = null;
        }
    }
}
