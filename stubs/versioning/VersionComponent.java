// Stand-in for the Firebase library-version component (renamed), which can't be had here: only the
// members the project calls.
package versioning;

import android.content.Context;

public class VersionComponent {
    public interface Extractor {
        String getDeviceType(Context context);
    }
}
