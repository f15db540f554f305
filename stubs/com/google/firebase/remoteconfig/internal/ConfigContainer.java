// Stand-in for Firebase Remote Config's container of config values.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Date;

public class ConfigContainer {
    public final JSONObject configsJson;

    public ConfigContainer(JSONObject configs, Date fetchTime, JSONArray experiments, JSONObject personalization, long templateVersion) {
        configsJson = configs;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** Its builder: the values (a), fetch time, experiments, personalization and template version. */
    public static class Builder {
        public JSONObject a = new JSONObject();
        public Date b = new Date(0);
        public JSONArray c = new JSONArray();
        public JSONObject d = new JSONObject();
        public long e;
    }
}
