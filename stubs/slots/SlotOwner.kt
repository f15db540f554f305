// Stand-in for slots.SlotOwner, the R8-renamed shared-flow base that app.flow.StateHolderImpl
// extends; it holds the collector slots, none of which is ever allocated here.
package slots

import androidx.work.k_2

open class SlotOwner(kind: Int) {
    @JvmField
    protected var slots: Array<k_2?>? = null
}
