package ad.view;

import android.content.Context;
import android.widget.TextView;

/**
 * A text view inside an ad container; text keeps the last text a message set.
 */
public class AdTextView extends TextView {
    public String text;

    public AdTextView(Context context) {
        super(context);
    }

    /**
     * A message is for this view when its id is this view's id.
     */
    public boolean matchesMessage(com.adcolony.sdk.w_2 callId) {
        return callId.b.n("id") == getId();
    }
}
