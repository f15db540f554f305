@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.activity

import android.window.BackEvent

import androidx.annotation.RequiresApi

/**
 * Compatibility version of `android.window.BackEvent`
 *
 * @property touchX X location of the touch point of this event
 * @property touchY Y location of the touch point of this event
 * @property progress How far along the back gesture is
 * @property swipeEdge The edge the swipe starts from
 */
class BackEventCompat private constructor(
    val touchX: Float,
    val touchY: Float,
    val progress: Float,
    val swipeEdge: Int
) {
    /**
     * Requires API 34, where the platform BackEvent exists. Each value is read once here and kept
     * in immutable properties.
     */
    @RequiresApi(34)
    constructor(backEvent: BackEvent) : this(
        Api34Impl.touchX(backEvent),
        Api34Impl.touchY(backEvent),
        Api34Impl.progress(backEvent),
        Api34Impl.swipeEdge(backEvent)
    )

    /**
     * Example: BackEventCompat{touchX=1.0, touchY=2.0, progress=0.5, swipeEdge=0}.
     */
    override fun toString(): String {
        return "BackEventCompat{" +
                "touchX=" + touchX +
                ", touchY=" + touchY +
                ", progress=" + progress +
                ", swipeEdge=" + swipeEdge +
                '}'
    }
}
