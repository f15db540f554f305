// Stand-in for the Facebook SDK's GraphResponse (renamed), which can't be had here: only the
// members the project calls.
package sdk;

public class Response {
    private final RequestError error;

    public Response(RequestError error) {
        this.error = error;
    }

    public RequestError getError() {
        return error;
    }
}
