// Stand-in for the Facebook SDK's FacebookServiceException (renamed), which can't be had here: only
// the members the project calls.
package sdk;

public class ServiceException extends SdkException {
    private final RequestError requestError;

    public ServiceException(RequestError requestError, String message) {
        super(message, null);
        this.requestError = requestError;
    }

    public RequestError getRequestError() {
        return requestError;
    }
}
