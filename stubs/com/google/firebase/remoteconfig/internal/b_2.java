// Stand-in for Firebase Remote Config's container of config values (under its obfuscated name).
package com.google.firebase.remoteconfig.internal;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Date;

public class b_2 {
    public final JSONObject a;

    public b_2(JSONObject configs, Date fetchTime, JSONArray experiments, JSONObject personalization, long templateVersion) {
        a = configs;
    }

    public static a_2 b() {
        return new a_2();
    }

    /** Its builder: the values (a), fetch time, experiments, personalization and template version. */
    public static class a_2 {
        public JSONObject a = new JSONObject();
        public Date b = new Date(0);
        public JSONArray c = new JSONArray();
        public JSONObject d = new JSONObject();
        public long e;
    }
}
