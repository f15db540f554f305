// Stand-in for the AppLovin SDK's JsonUtils, which can't be had here: only the members the project
// calls.
package com.applovin.impl.sdk.utils;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonUtils {
    public static JSONArray getJSONArray(JSONObject json, String key, JSONArray fallback) {
        JSONArray array = json.optJSONArray(key);
        return array != null ? array : fallback;
    }
}
