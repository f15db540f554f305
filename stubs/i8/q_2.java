// Stand-in for the datatransport SQLiteEventStore, whose getDb and getTransportContextId are
// package-private and private: only the members the project calls.
package i8;

import android.database.sqlite.SQLiteDatabase;
import com.google.android.datatransport.runtime.TransportContext;

public class q_2 {
    private final SQLiteDatabase database;

    public q_2(SQLiteDatabase database) {
        this.database = database;
    }

    public interface a_2 {
        Object apply(Object input);
    }

    public SQLiteDatabase g() {
        return database;
    }

    /**
     * The id of the stored transport context; none is stored here.
     */
    public static Long h(SQLiteDatabase db, TransportContext context) {
        return null;
    }
}
