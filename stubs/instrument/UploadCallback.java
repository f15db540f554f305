// Stand-in for the Facebook SDK's instrument upload callback (renamed), which can't be had here:
// only the members the project calls.
package instrument;

public class UploadCallback {
    public UploadCallback(RecordData record) {
    }
}
