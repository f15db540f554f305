// Stand-in for the Facebook SDK's instrument record (renamed; the same record as
// records.RecordData), which can't be had here: only the members the project calls.
package instrument;

import java.io.File;

public class RecordData extends records.RecordData {
    public RecordData(File file) {
        super(file.getName(), null);
    }

    public Long getTimestamp() {
        return getTime();
    }

    /**
     * A record is valid once it has a timestamp; none is read here.
     */
    public boolean isValid() {
        return getTime() != null;
    }

    public static class Factory {
        public static RecordData create(File file) {
            return new RecordData(file);
        }
    }

    public static class Loader {
        public static RecordData load(File file) {
            return new RecordData(file);
        }
    }
}
