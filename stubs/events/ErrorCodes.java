// Stand-in for the datatransport LogEventDropped.Reason, which can't be loaded here (its firebase-encoders
// supertype is not a dependency): the one reason the project names.
package events;

public class ErrorCodes {
    public enum ErrorCode {
        INVALID_PAYLOD
    }
}
