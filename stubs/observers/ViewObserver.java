// Stand-in for the Facebook SDK's codeless view observer (renamed), which can't be had here: only
// the members the project calls.
package observers;

import android.widget.EditText;

public class ViewObserver {
    public void processEditText(EditText view) {
    }
}
