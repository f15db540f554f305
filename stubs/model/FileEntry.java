// Stand-in for a Crashlytics report file (renamed), which can't be had here: only the members the
// project calls.
package model;

public class FileEntry {
    public final String filename;
    public final byte[] contents;

    public FileEntry(String filename, byte[] contents) {
        this.filename = filename;
        this.contents = contents;
    }
}
