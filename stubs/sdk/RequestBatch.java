// Stand-in for the Facebook SDK's GraphRequestBatch (renamed), which can't be had here: only the
// members the project calls.
package sdk;

import java.util.ArrayList;
import java.util.List;

public class RequestBatch {
    private final List<Callback> callbacks = new ArrayList<>();

    public interface Callback {
        void onBatchCompleted(RequestBatch batch);
    }

    public List<Callback> getCallbacks() {
        return callbacks;
    }
}
