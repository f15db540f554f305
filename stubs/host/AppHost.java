// Stand-in for FirebaseApp (Firebase can't be had here): the one default app, handing out its components.
package host;

import database.DbProvider;

public class AppHost {
    private static final AppHost instance = new AppHost();
    private final DbProvider database = new DbProvider();

    public static AppHost instance() {
        return instance;
    }

    public <T> T get(Class<T> type) {
        return type.isInstance(database) ? type.cast(database) : null;
    }
}
