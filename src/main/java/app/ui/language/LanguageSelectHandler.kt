/*
 * Provides one object for two roles, and the meaning of activity and codeHolder depends on which
 * callback runs. Picking a list item shows the banner, stores the item's code on the screen and
 * writes the item's title into the string holder. execute walks a name-to-count map and logs each
 * count as an invalid-payload error under its name.
 */
package app.ui.language

import com.calculator.simplecalculator.basiccalculator.ui.language.LanguageStart1Activity
import events.ErrorCodes
import tracking.EventTracker
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import settings.prefs.ResultCallback
import settings.prefs.setVisible
import kotlin.jvm.internal.Ref
import app.ui.binding.FrameListBinding
import model.LanguageItem
import java.io.Serializable

// Serves two callbacks: the language pick on the start screen and a task reporting invalid payload counts
class LanguageSelectHandler(
    val activity: Any,
    codeHolder: Serializable
) : ResultCallback, SynchronizationGuard.CriticalSection<Any?> {

    /**
     * Kept as Any so each callback can cast it to the shape it needs: a string holder for
     * selection, a map for execute.
     */
    val codeHolder: Any = codeHolder

    override fun onItemSelected(item: LanguageItem) {
        val screen = activity as LanguageStart1Activity
        val holder = codeHolder as Ref.ObjectRef<String>
        val vb: FrameListBinding = screen.binding
        vb.imageBanner.setVisible(true)
        screen.selectedCode = item.code
        holder.element = item.title
    }

    override fun execute(): Any? {
        val reporter = activity as EventTracker
        val payload = codeHolder as Map<String, Int>
        for ((k, v) in payload) {
            val code = v.toLong()
            reporter.logger.log(code, ErrorCodes.ErrorCode.INVALID_PAYLOD, k)
        }
        // Returns null once every entry is logged; an empty map logs nothing.
        return null
    }
}
