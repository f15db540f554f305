// Stand-in for Crashlytics' error codes (Firebase can't be had here): the one code the project names.
package events;

public class ErrorCodes {
    public enum ErrorCode {
        INVALID_PAYLOD
    }
}
