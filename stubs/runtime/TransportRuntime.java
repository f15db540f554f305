// Stand-in for the datatransport TransportRuntime, whose uploader is private: only the members the
// project calls.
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
