// Stand-in for Firebase Realtime Database's lock class (Firebase can't be had here).
package database;

public class DbSync {
}
