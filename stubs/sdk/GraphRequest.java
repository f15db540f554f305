// Stand-in for the Facebook SDK's GraphRequest (renamed), which can't be had here: only the members
// the project calls.
package sdk;

import android.os.Bundle;
import org.json.JSONObject;

public class GraphRequest {
    public GraphRequest(Object token, String path, Bundle parameters, HttpMethod method, Object callback) {
    }

    /**
     * No request reaches a server here: the response carries no JSON.
     */
    public Response executeAndWait() {
        return new Response();
    }

    public static class Response {
        public JSONObject getJsonObject() {
            return null;
        }
    }
}
