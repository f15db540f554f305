package ad.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A view inside an ad container whose alignment the container sets by message: x and y are 0 for
 * start, 1 for centre and 2 for end.
 */
public class AdPositionView extends TextView {
    public int x;
    public int y;

    public AdPositionView(Context context) {
        super(context);
    }

    /**
     * A message is for this view when its id is this view's id.
     */
    public boolean matchesMessage(com.adcolony.sdk.w_2 callId) {
        return callId.b.n("id") == getId();
    }

    public static int gravityFor(boolean horizontal, int alignment) {
        if (alignment == 1) return horizontal ? Gravity.CENTER_HORIZONTAL : Gravity.CENTER_VERTICAL;
        if (alignment == 2) return horizontal ? Gravity.RIGHT : Gravity.BOTTOM;
        return horizontal ? Gravity.LEFT : Gravity.TOP;
    }
}
