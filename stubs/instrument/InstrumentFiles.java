// Stand-in for the Facebook SDK's instrument report store (renamed), which can't be had here: only
// the members the project calls.
package instrument;

import java.io.File;

public class InstrumentFiles {
    /**
     * There is no report directory here.
     */
    public static File getDirectory() {
        return null;
    }
}
