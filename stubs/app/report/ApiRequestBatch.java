// Stand-in for the Facebook SDK's GraphRequestBatch (renamed), which can't be had here: only the
// members the project calls.
package app.report;

import java.util.List;

public class ApiRequestBatch {
    public final List<ApiRequest> requests;

    public ApiRequestBatch(List<ApiRequest> requests) {
        this.requests = requests;
    }
}
