// Stand-in for the Facebook SDK's GraphRequest (renamed), which can't be had here: only the members
// the project calls.
package app.report;

public class ServerRequest {
    public interface Callback {
        void onCompleted(ServerResponse response);
    }
}
