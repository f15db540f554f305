// Stand-in for the datatransport event store (renamed), which can't be had here: only the members
// the project calls.
package persistence;

public class EventStore {
    public static final String ENCODING = "proto";

    public interface Function {
        Object apply(Object input);
    }

    /**
     * One name/value pair of an event's metadata.
     */
    public static final class Metadata {
        public final String name;
        public final String value;

        public Metadata(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }
}
