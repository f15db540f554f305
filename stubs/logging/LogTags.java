// Stand-in for the datatransport Logging, whose getTag is private: only the members the project
// calls.
package logging;

public class LogTags {
    public static String tagFor(String name) {
        return "TRuntime." + name;
    }
}
