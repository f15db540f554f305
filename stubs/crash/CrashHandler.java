// Stand-in for the Facebook SDK's crash handler (renamed), which can't be had here: only the
// members the project calls.
package crash;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static final Object lock = new Object();
    public static CrashHandler instance;
    private final Thread.UncaughtExceptionHandler previous;

    public CrashHandler(Thread.UncaughtExceptionHandler previous) {
        this.previous = previous;
    }

    /**
     * Hands the crash on to the handler that was the default before this one.
     */
    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        if (previous != null) {
            previous.uncaughtException(thread, e);
        }
    }

    public static class Reports {
        /**
         * There are no stored crash reports to send here.
         */
        public static void send() {
        }
    }
}
