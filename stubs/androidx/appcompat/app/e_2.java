// androidx.appcompat.app.e_2, the R8 name of appcompat's package-private AppLocalesStorageHelper: b
// reads the app locales appcompat stored, through the real helper in this same package.
package androidx.appcompat.app;

import android.content.Context;

public class e_2 {
    public static String b(Context context) {
        return AppLocalesStorageHelper.readLocales(context);
    }
}
