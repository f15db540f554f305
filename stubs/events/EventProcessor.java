// Stand-in for a Crashlytics event processor (renamed), which can't be had here: only the members
// the project calls.
package events;

public interface EventProcessor {
    void handle(String key, Object value);
}
