// Stand-in for Firebase Realtime Database's DatabaseException (Firebase can't be had here).
package errors;

public class DbException extends RuntimeException {
    public DbException(String message) {
        super(message);
    }
}
