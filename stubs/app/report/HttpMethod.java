// Stand-in for the Facebook SDK's HttpMethod (renamed), which can't be had here: only the members
// the project calls.
package app.report;

public enum HttpMethod {
    GET,
    POST
}
