// Stand-in for the ad layer's "ads may be requested" check (under this obfuscated name): it answers as the
// consent stand-in does.
package androidx.media;

import android.content.Context;

import com.welvora.ads.util.AdsConsentManager;

public class a_2 {
    public static boolean d(Context context) {
        return AdsConsentManager.getConsentResult(context);
    }
}
