// Stand-in for the datatransport TransportRuntime (renamed), which can't be had here: only the
// members the project calls.
package runtime;

public class TransportRuntime {
    private static final TransportRuntime instance = new TransportRuntime();
    public final Uploader uploader = new Uploader();

    public static TransportRuntime getInstance() {
        return instance;
    }

    public static class Uploader {
        /**
         * There is no back end to upload to here.
         */
        public void upload(TransportImpl.Context context, int attempt) {
        }
    }
}
