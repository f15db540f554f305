// Stand-in for the Crashlytics report JSON transform (renamed), which can't be had here: only the
// members the project calls.
package serialization;

import android.util.JsonReader;
import java.io.IOException;

public class ReportJson {
    public interface ObjectParser {
        Object parse(JsonReader reader) throws IOException;
    }

    /**
     * Skips the value: no report is rebuilt here.
     */
    public static Object read(JsonReader reader) throws IOException {
        reader.skipValue();
        return null;
    }
}
