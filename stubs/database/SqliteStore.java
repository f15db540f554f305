// Stand-in for the datatransport SQLite event store (renamed), which can't be had here: only the
// members the project calls.
package database;

public class SqliteStore {
    public interface Function {
        Object apply(Object input);
    }
}
