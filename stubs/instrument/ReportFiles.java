// Stand-in for the Facebook SDK's instrument report store (renamed), which can't be had here: only
// the members the project calls.
package instrument;

import java.io.File;
import org.json.JSONArray;

public class ReportFiles {
    /**
     * There is no report directory here.
     */
    public static File directory() {
        return null;
    }

    public static void upload(String type, JSONArray reports, Object callback) {
    }
}
