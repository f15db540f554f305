// Stand-in for the Facebook SDK's instrument record (renamed), which can't be had here: only the
// members the project calls.
package records;

public class RecordData {
    private final String filename;
    private final Long time;

    public RecordData(String filename, Long time) {
        this.filename = filename;
        this.time = time;
    }

    public String getFilename() {
        return filename;
    }

    public Long getTime() {
        return time;
    }
}
