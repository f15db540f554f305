@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.activity

import android.text.TextUtils
import android.view.View

import androidx.appcompat.widget.TooltipCompatHandler
import androidx.core.widget.ContentLoadingProgressBar
import androidx.room.InvalidationTracker
import androidx.room.RoomTrackingLiveData

import com.appsflyer.internal.AFc1sSDK
import com.facebook.internal.o0_2
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.model.Placement
import com.ironsource.mediationsdk.utils.ErrorBuilder
import com.vungle.ads.n_2

import app.report.i0_2

import java.util.PriorityQueue
import java.util.concurrent.locks.Condition


class BackgroundTaskRunnable(
    val target: Any,
    val kind: Int
) : Runnable {
    override fun run() {
        // kind decides both the branch and the type target is cast to; a mismatch throws
        // ClassCastException, and any kind not listed reaches the last branch.
        when (kind) {
            0 -> {
                // A null runnable makes this a no-op. It is cleared only after run() returns
                // normally, so each assignment runs at most once.
                val r = (target as ComponentActivity.ReportFullyDrawnExecutorApi16Impl).mRunnable ?: return
                r.run()
                target.mRunnable = null
            }
            1 -> (target as TooltipCompatHandler).show(false)
            2 -> {
                val progressBar = target as ContentLoadingProgressBar
                System.currentTimeMillis()
                progressBar.visibility = View.VISIBLE
            }
            3 -> {
                val liveData = target as RoomTrackingLiveData<Any?>
                // Only the first run to flip registeredObserver from false to true adds the weak
                // observer; later runs skip it.
                if (liveData.registeredObserver.compareAndSet(false, true)) {
                    val tracker = liveData.database.invalidationTracker
                    tracker.addWeakObserver(InvalidationTracker.WeakObserver(tracker, liveData.observer))
                }
                // Recompute while the data keeps getting invalidated
                do {
                    var computed = false
                    // computing guards the computation: if another run already holds it, this one returns
                    // and leaves the work to that run.
                    if (!liveData.computing.compareAndSet(false, true)) {
                        return
                    }
                    var value: Any? = null
                    try {
                        // Loops while invalid can be flipped from true to false, so invalid being set
                        // during call() causes another computation. Only the last value is posted.
                        while (liveData.invalid.compareAndSet(true, false)) {
                            try {
                                value = liveData.computeFunction.call()
                                computed = true
                            } catch (e: Exception) {
                                // The failure is wrapped and rethrown, and the finally block still
                                // clears computing so later runs can proceed.
                                throw RuntimeException("Exception while computing database live data.", e)
                            }
                        }
                        if (computed) {
                            liveData.postValue(value)
                        }
                    } finally {
                        // computing is released before the outer loop rechecks invalid, so an invalid
                        // set after the inner loop is picked up by this loop or by another run.
                        liveData.computing.set(false)
                    }
                } while (computed && liveData.invalid.get())
            }
            4 -> AFc1sSDK.a(target as AFc1sSDK)
            5 -> {
                val cache = target as com.facebook.internal.a0_2
                val lock = cache.e
                lock.lock()
                try {
                    cache.d = false
                } finally {
                    lock.unlock()
                }
                try {
                    o0_2.a_2.a(i0_2.CACHE, "a0", "trim started")
                    val queue = PriorityQueue<com.facebook.internal.a0_2.e_2>()
                    var size = 0L
                    var count = 0L
                    val files = cache.c.listFiles(com.facebook.internal.a0_2.a_2.a)
                    // listFiles returns null if the directory is missing or unreadable; size and
                    // count then stay 0 and nothing is deleted.
                    if (files != null) {
                        for (file in files) {
                            val entry = com.facebook.internal.a0_2.e_2(file)
                            queue.add(entry)
                            o0_2.a_2.a(i0_2.CACHE, "a0", "  trim considering time=" + entry.d + " name=" + file.name)
                            size += file.length()
                            count += 1L
                        }
                    }
                    // Remove the oldest files until the cache is within its size and count limits
                    while (size > 1048576 || count > 1024) {
                        // Example: 1,100 files totalling 900,000 bytes stay under the 1 MiB size
                        // limit but exceed 1,024 entries, so 76 files are removed.
                        val file = queue.remove().c
                        o0_2.a_2.a(i0_2.CACHE, "a0", file.name + "  trim removing ")
                        // Length is read before delete(), because a deleted file reports 0. Size
                        // and count drop even if delete() fails.
                        size -= file.length()
                        count -= 1L
                        file.delete()
                    }
                } finally {
                    // Waiters on the condition are signalled even when trimming throws.
                    lock.lock()
                    try {
                        (cache.f as Condition).signalAll()
                    } finally {
                        lock.unlock()
                    }
                }
            }
            6 -> {
                val ad = target as LevelPlayNativeAd
                // Controller lookup and placement resolution happen only on the first call; later
                // calls reuse ad.d and ad.b.
                if (ad.g.compareAndSet(false, true)) {
                    val controller = com.ironsource.mediationsdk.z_2.a().b()
                    ad.d = controller
                    if (controller != null) {
                        controller.a(ad)
                        val placements = com.ironsource.mediationsdk.z_2.a().f.c.a
                        val placement = if (placements == null) {
                            null
                        } else {
                            val placementName = ad.a
                            if (!TextUtils.isEmpty(placementName)) {
                                // Falls back to b() when the name is empty or a(name) finds
                                // nothing.
                                placements.a(placementName) ?: placements.b()
                            } else {
                                placements.b()
                            }
                        }
                        ad.b = Placement(placement)
                    }
                }
                val loader = ad.d
                if (loader != null) {
                    loader.a(ad.b)
                } else {
                    // With no controller, the failure goes to the listener; if c is null, nothing
                    // is reported.
                    ad.c?.onAdLoadFailed(ad, ErrorBuilder.buildInitFailedError("init() has failed", "Native Ad"))
                }
            }
            else -> n_2.a.d(target as n_2)
        }
    }
}
