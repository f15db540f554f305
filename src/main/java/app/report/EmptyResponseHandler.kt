/*
 * A server-request callback that ignores the response it receives.
 */
package app.report

class EmptyResponseHandler : ServerRequest.Callback {
    override fun onCompleted(response: ServerResponse) {
        // do nothing
    }

}
