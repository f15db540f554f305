// Stand-in for the Facebook SDK's FacebookException (renamed), which can't be had here: only the
// members the project calls.
package sdk;

public class SdkException extends RuntimeException {
    public SdkException(String message, Throwable cause) {
        super(message, cause);
    }
}
