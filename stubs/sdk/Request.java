// Stand-in for the Facebook SDK's GraphRequest (renamed), which can't be had here: only the members
// the project calls.
package sdk;

import org.json.JSONObject;

public class Request {
    public interface Callback {
        void onResponse(Response response);
    }

    /**
     * No request reaches a server here: each one ends in an error.
     */
    public Response execute() {
        return new Response(new RequestError(-1, "offline", "No network here"));
    }

    public static class Factory {
        public static Request newPostRequest(Object token, String path, JSONObject params, Object callback) {
            return new Request();
        }
    }
}
