// Stand-in for the Facebook SDK's LoggingBehavior (renamed), which can't be had here: only the
// members the project calls.
package app.report;

public enum LogCategory {
    APP_EVENTS
}
