// Stand-in for the Facebook SDK's FacebookRequestError (renamed), which can't be had here: only the
// members the project calls.
package sdk;

public class RequestError {
    private final int errorCode;
    private final String errorType;
    private final String errorMessage;

    public RequestError(int errorCode, String errorType, String errorMessage) {
        this.errorCode = errorCode;
        this.errorType = errorType;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorType() {
        return errorType;
    }

    public String errorMessage() {
        return errorMessage;
    }
}
