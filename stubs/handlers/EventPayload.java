// Stand-in for an SDK-internal event payload (renamed), which can't be had here: only the members
// the project calls.
package handlers;

public class EventPayload {
}
