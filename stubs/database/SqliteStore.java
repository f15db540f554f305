// Stand-in for the datatransport SQLiteEventStore's Function, an interface package-private to its
// library: only the member the project implements.
package database;

public class SqliteStore {
    public interface Function {
        Object apply(Object input);
    }
}
