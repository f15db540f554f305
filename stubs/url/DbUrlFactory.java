// Stand-in for Firebase Realtime Database's parsed database URL (Firebase can't be had here): no
// google-services configuration names a database, so the URL is the root of no host.
package url;

public class DbUrlFactory {
    public final String host;
    public final Path path;

    public DbUrlFactory(String host, Path path) {
        this.host = host;
        this.path = path;
    }

    public static DbUrlFactory get() {
        return new DbUrlFactory("", new Path(""));
    }

    public static class Path {
        public final String text;
        public final int depth;

        public Path(String text) {
            this.text = text;
            this.depth = text.isEmpty() ? 0 : text.split("/").length;
        }

        @Override
        public String toString() {
            return "/" + text;
        }
    }
}
