// Stand-in for the Facebook SDK's logging behaviours (renamed), which can't be had here: only the
// members the project calls.
package app.report;

public enum i0_2 {
    CACHE
}
