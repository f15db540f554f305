@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import android.os.Bundle
import androidx.work.k_2
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.flow.internal.NULL
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import slots.SlotOwner

/**
 * Null values are stored as NULL, so a null expected value in updateState can mean "no
 * comparison".
 */
public class StateHolderImpl<T>(initialState: Any) : SlotOwner(3), StateHolder<T> {
    companion object {
        @JvmField
        val STATE_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(StateHolderImpl::class.java, Any::class.java, "_state")
    }

    @Volatile
    private var _state: Any? = initialState

    @JvmField
    var sequence = 0

    @Suppress("UNCHECKED_CAST")
    override val value: T
        get() = STATE_UPDATER.get(this).let { if (it === NULL) null as T else it as T }

    override fun restoreState(bundle: Bundle?) {
        // No expected value is given, so a restore is never rejected; a null bundle is stored as
        // the null marker.
        updateState(null, bundle ?: NULL)
    }

    override fun compareAndSet(expect: T, update: T): Boolean {
        return updateState(expect ?: NULL, update ?: NULL)
    }

    fun updateState(expected: Any?, newState: Any): Boolean {
        var curSequence: Int
        var curSlots: Array<k_2?>?
        synchronized(this) {
            val oldState = _state
            // A null expected value skips the comparison.
            if (expected != null && oldState != expected) return false
            // Writing an equal value reports success without notifying any slot.
            if (oldState == newState) return true
            _state = newState
            curSequence = sequence
            if ((curSequence and 1) == 0) { // even sequence means no ongoing update
                curSequence++ // make it odd
                sequence = curSequence
            } else {
                // update is already in process, notify it, and return
                sequence = curSequence + 2 // change sequence to notify, keep it odd
                return true // updated
            }
            // Slots are read under the lock but notified after it is released, so continuations
            // are not resumed while this object is locked.
            curSlots = slots
        }
        /*
            Notify the slots outside of the lock, looping until no other update
            happened while the slots were being notified.
         */
        while (true) {
            @Suppress("UNCHECKED_CAST")
            (curSlots as Array<FlowSlot?>?)?.forEach { slot ->
                if (slot != null) {
                    // mark the slot pending, or resume the continuation waiting in it
                    while (true) {
                        // A null slot state means the slot is free and has nothing to notify.
                        val slotState = FlowSlot.STATE_UPDATER.get(slot) ?: break
                        if (slotState === FlowSymbols.PENDING) break
                        if (slotState === FlowSymbols.NONE) {
                            // A failed compare-and-set means the state changed meanwhile, so the
                            // loop reads it again.
                            if (FlowSlot.STATE_UPDATER.compareAndSet(slot, slotState, FlowSymbols.PENDING)) break
                        } else if (FlowSlot.STATE_UPDATER.compareAndSet(slot, slotState, FlowSymbols.NONE)) {
                            (slotState as CancellableContinuationImpl<Unit>).resumeWith(Result.success(Unit))
                            break
                        }
                    }
                }
            }
            // check if the value was updated again while we were updating the old one
            synchronized(this) {
                if (sequence == curSequence) { // nothing changed, we are done
                    sequence = curSequence + 1 // make sequence even again
                    return true // done, updated
                }
                // reread everything for the next loop under the lock
                curSequence = sequence
                curSlots = slots
            }
        }
    }

}
