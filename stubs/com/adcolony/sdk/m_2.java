// Stand-in for an AdColony SDK internal class (ads never load here); only the members that the
// app's ad.view classes call, doing nothing beyond keeping the values given.
package com.adcolony.sdk;

public class m_2 {
    public static ad.view.JsonObject c(String text, Object fallback) {
        return new ad.view.JsonObject();
    }

    public static void f(ad.view.JsonObject json, String key, String value) {
        try {
            json.put(key, value);
        } catch (org.json.JSONException ignored) {
        }
    }

    public static void j(int value, ad.view.JsonObject json, String key) {
        try {
            json.put(key, value);
        } catch (org.json.JSONException ignored) {
        }
    }
}
