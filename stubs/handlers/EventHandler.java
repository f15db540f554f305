// Stand-in for an SDK-internal event handler (renamed), which can't be had here: only the members
// the project calls.
package handlers;

public interface EventHandler {
    void handle(EventPayload payload);
}
