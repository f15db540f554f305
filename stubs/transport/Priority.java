// Stand-in for the datatransport Priority (renamed), which can't be had here: only the members the
// project calls.
package transport;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
