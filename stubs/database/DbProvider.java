// Stand-in for Firebase Realtime Database's component (Firebase can't be had here): it keeps the host it is
// configured with; nothing is ever read from or written to a database.
package database;

public class DbProvider {
    public String host;

    public void configure(String host) {
        this.host = host;
    }
}
