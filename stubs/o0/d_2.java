// Stand-in for a Remote Config continuation (under its obfuscated name) that ends a stored-defaults task
// with no result.
package o0;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class d_2 implements SuccessContinuation<Object, Object> {
    public d_2(int kind) {
    }

    @Override
    public Task<Object> then(Object result) {
        return Tasks.forResult(null);
    }
}
