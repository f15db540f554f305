// Stand-in for the Facebook SDK's GraphRequest (renamed), which can't be had here: only the members
// the project calls.
package app.report;

import org.json.JSONObject;
import sdk.HttpMethod;

public class ApiRequest {
    public final String path;

    public ApiRequest(Object token, String path, Object parameters, HttpMethod method, Object callback, int version) {
        this.path = path;
    }

    /**
     * No request reaches a server here.
     */
    public void execute() {
    }

    @Override
    public String toString() {
        return "ApiRequest{path=" + path + "}";
    }

    public static class Factory {
        public static ApiRequest newPostRequest(Object token, String path, JSONObject body, Object callback) {
            return new ApiRequest(token, path, body, HttpMethod.POST, callback, 0);
        }
    }
}
