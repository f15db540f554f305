// Stand-in for the Facebook SDK's AttributionIdentifiers, which can't be had here: only the members
// the project calls.
package com.facebook.internal;

import android.content.Context;

public class AttributionIdentifiers {
    /**
     * No advertiser id is read here.
     */
    public String getAndroidAdvertiserId() {
        return null;
    }

    public static class Companion {
        public static AttributionIdentifiers getAttributionIdentifiers(Context context) {
            return null;
        }
    }
}
