// Stand-in for the Facebook SDK's codeless view observer (renamed), which can't be had here: only
// the members the project calls.
package observers;

import android.widget.EditText;
import java.util.HashMap;
import java.util.Map;

public class ViewObserver {
    public static final Map<Integer, ViewObserver> registry = new HashMap<>();

    public void processEditText(EditText view) {
    }
}
