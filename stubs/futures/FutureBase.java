// Stand-in for WorkManager's AbstractFuture (renamed), which can't be had here: only the members
// the project calls.
package futures;

public class FutureBase {
    public volatile Object value;

    /**
     * The value of a cancelled future.
     */
    public static final class CancelledState {
    }
}
