// Stand-in for a Crashlytics encoded event (renamed), which can't be had here: only the members the
// project calls.
package events;

public class EncodedEvent {
    public final String key;
    public final Object value;

    public EncodedEvent(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
