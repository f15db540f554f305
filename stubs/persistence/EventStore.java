// Stand-in for parts of the datatransport SQLiteEventStore that can't be reached from here (its
// package-private Function, its private Metadata constructor): only the members the project calls.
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
        public Metadata(String name, String value) {
        }
    }
}
