// Stand-in for the datatransport Logging tags (renamed), which can't be had here: only the members
// the project calls.
package logging;

public class LogTags {
    public static String tagFor(String name) {
        return "TRuntime." + name;
    }
}
