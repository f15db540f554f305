/*
 * Turns touch events on an image view into ad container messages and matches incoming messages to
 * the view. onTouchEvent builds one JSON payload per event, holding the view id, the session id,
 * the touch point both relative to the view and offset by containerX and containerY, and the ad
 * view's id. It then wraps the payload in a w_2 named after the touch phase and calls b() on it.
 * isForThisView is the filter that listeners such as ImageLoadListener apply before changing the
 * view. Both paths read adView, so it must be set before either runs.
 */
package ad.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.adcolony.sdk.m_2;
import com.adcolony.sdk.w_2;

/**
 * Image view placed inside an ad container. Touch events on it are
 * reported to the container as {@code AdContainer.on_touch_*}
 * messages.
 */
@SuppressLint("AppCompatCustomView")
public final class TouchImageView extends ImageView {

    public int viewId;
    public String adSessionId;
    /**
     * Offsets added to view-local touch coordinates to give the container_x and container_y
     * values.
     */
    public int containerX;
    public int containerY;
    /**
     * Bounds for deciding whether a finger lifted inside the view (ended) or outside it
     * (cancelled).
     */
    public int viewWidth;
    public int viewHeight;
    public boolean isAttached;
    public boolean isVisible;
    public boolean isLoaded;
    public String filePath;
    public com.adcolony.sdk.n_2 adView;

    /**
     * Check if a w_2 message targets this view (by view id,
     * container id and ad session id).
     */
    public static boolean isForThisView(
            TouchImageView view,
            w_2 callId) {
        // A message matches only when all three ids agree: view id, container id l, and session id
        // n of the ad view.
        JsonObject json = callId.b;
        return json.n("id") == view.viewId
            && json.n("container_id") == view.adView.l
            && json.s("ad_session_id").equals(view.adView.n);
    }

    @SuppressLint({"ClickableViewAccessibility"})
    @Override
    public final boolean onTouchEvent(MotionEvent e) {
        com.adcolony.sdk.d0_2 controller = com.adcolony.sdk.k_2.d();
        com.adcolony.sdk.o_2 mgr = controller.k();
        // Masking with 255 (MotionEvent's action mask) strips the pointer index bits, so a second
        // finger going down or up compares as 5 or 6 whatever its index.
        int action = e.getAction() & 255;

        if (action == 0 || action == 1 || action == 3
            || action == 2 || action == 5 || action == 6) {

            // Coordinates come from the first pointer; the pointer branches below write the acting
            // pointer's values under the same keys.
            int xCoord = (int) e.getX();
            int yCoord = (int) e.getY();

            JsonObject json = new JsonObject();
            m_2.j(viewId, json, "view_id");
            m_2.f(json, "ad_session_id", adSessionId);
            m_2.j(containerX + xCoord, json, "container_x");
            m_2.j(containerY + yCoord, json, "container_y");
            m_2.j(xCoord, json, "view_x");
            m_2.j(yCoord, json, "view_y");
            m_2.j(adView.getId(), json, "id");

            if (action == 0) {
                w_2 callIdBegan = new w_2(
                    adView.m, json, "AdContainer.on_touch_began");
                callIdBegan.b();
            } else if (action == 1) {
                // Unless adView.w is set, the controller's n is taken from mgr.f under this
                // session id before the end or cancel message is built.
                if (!adView.w) {
                    controller.n = mgr.f.get(adSessionId);
                }
                // Bounds are strict: with viewWidth 100, a lift at x 0 or x 100 counts as
                // cancelled, and x 50 counts as ended.
                if (xCoord > 0 && xCoord < viewWidth
                    && yCoord > 0 && yCoord < viewHeight) {
                    w_2 callIdEnded = new w_2(
                        adView.m, json, "AdContainer.on_touch_ended");
                    callIdEnded.b();
                } else {
                    w_2 callIdCancelled = new w_2(
                        adView.m, json, "AdContainer.on_touch_cancelled");
                    callIdCancelled.b();
                }
            } else if (action == 3) {
                w_2 callIdCancelled = new w_2(
                    adView.m, json, "AdContainer.on_touch_cancelled");
                callIdCancelled.b();
            } else if (action == 2) {
                w_2 callIdMoved = new w_2(
                    adView.m, json, "AdContainer.on_touch_moved");
                callIdMoved.b();
            } else if (action == 5) {
                // The upper byte of the action holds the pointer index; for action 0x0105 this
                // gives index 1 with masked action 5.
                int pointerIndex =
                    (e.getAction() & 65280) >> 8;
                m_2.j(containerX
                    + (int) e.getX(pointerIndex),
                    json, "container_x");
                m_2.j(containerY
                    + (int) e.getY(pointerIndex),
                    json, "container_y");
                m_2.j((int) e.getX(pointerIndex), json, "view_x");
                m_2.j((int) e.getY(pointerIndex), json, "view_y");
                w_2 callIdBegan = new w_2(
                    adView.m, json, "AdContainer.on_touch_began");
                callIdBegan.b();
            } else if (action == 6) {
                int pointerIndex =
                    (e.getAction() & 65280) >> 8;
                // The inside-the-view test for a lifting secondary finger uses that pointer's
                // position, not the first pointer's.
                int originX = (int) e.getX(pointerIndex);
                int originY = (int) e.getY(pointerIndex);
                m_2.j((int) e.getX(pointerIndex)
                    + containerX,
                    json, "container_x");
                m_2.j((int) e.getY(pointerIndex)
                    + containerY,
                    json, "container_y");
                m_2.j((int) e.getX(pointerIndex), json, "view_x");
                m_2.j((int) e.getY(pointerIndex), json, "view_y");
                if (!adView.w) {
                    controller.n = mgr.f.get(adSessionId);
                }
                if (originX > 0 && originX < viewWidth
                    && originY > 0 && originY < viewHeight) {
                    w_2 callIdEnded = new w_2(
                        adView.m, json, "AdContainer.on_touch_ended");
                    callIdEnded.b();
                } else {
                    w_2 callIdCancelled = new w_2(
                        adView.m, json, "AdContainer.on_touch_cancelled");
                    callIdCancelled.b();
                }
            }

            // Handled actions consume the event; other actions return false without calling the
            // superclass handler.
            return true;
        }

        return false;
    }

    public TouchImageView(Context context) {
        super(context);
    }
}
