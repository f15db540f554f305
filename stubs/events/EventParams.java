// Stand-in for the Facebook SDK's app-event parameter builder (renamed), which can't be had here:
// only the members the project calls.
package events;

import android.content.Context;
import org.json.JSONException;
import org.json.JSONObject;

public class EventParams {
    public enum EventType {
        MOBILE_INSTALL_EVENT
    }

    public static JSONObject build(EventType type, Object attribution, Object anonymousId, boolean limitEventUsage, Context context)
            throws JSONException {
        JSONObject params = new JSONObject();
        params.put("event", type.name());
        params.put("application_tracking_enabled", !limitEventUsage);
        return params;
    }
}
