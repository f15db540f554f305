// Stand-in for a Crashlytics report binary image (renamed), which can't be had here: only the
// members the project calls.
package model;

public class BinaryImage {
    public final Long baseAddress;
    public final Long size;
    public final String name;
    public final String uuid;

    public BinaryImage(Long baseAddress, Long size, String name, String uuid) {
        this.baseAddress = baseAddress;
        this.size = size;
        this.name = name;
        this.uuid = uuid;
    }
}
