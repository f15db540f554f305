// Stand-in for the Facebook SDK's GraphResponse (renamed), which can't be had here: only the
// members the project calls.
package app.report;

import org.json.JSONObject;

public class ServerResponse {
    private Object error;
    private JSONObject jsonObject;

    public Object getError() {
        return error;
    }

    public JSONObject getJsonObject() {
        return jsonObject;
    }
}
