/*
 * Test helpers that act like a user. They tap a view or its visible text, pick a row of the open
 * AlertDialog's list, or start an activity. Each action then calls AppHost.idle so posted work and
 * timers run before the test asserts.
 */
package com.calculator.simplecalculator.basiccalculator

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Taps as a finger does: the first view from the target up that handles clicks gets it. */
object Finger {
    fun tap(target: View) {
        var view: View? = target
        // Climbs the parents until one has a click listener; if none has one, view ends as null
        // and the !! below throws.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        AppHost.idle()
    }

    fun tap(root: View, text: String) = tap(find(root, text) ?: error("no \"$text\" shown"))

    fun find(view: View, text: String): View? = when {
        // Hidden or gone subtrees are skipped, so only visible text can match, and the match is
        // exact.
        view.visibility != View.VISIBLE -> null
        view is TextView && view.text.toString() == text -> view
        // The search is depth-first, so the first match in child order wins.
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    fun dialog(): View = ShadowDialog.getLatestDialog().window!!.decorView

    /** Taps the row of the open dialog's single-choice list that shows text. */
    fun choose(text: String) {
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // first throws when no row's item text matches.
        val row = (0 until list.count).first { list.adapter.getItem(it).toString() == text }
        list.performItemClick(list.getChildAt(row), row, row.toLong())
        AppHost.idle()
    }

    fun start(type: Class<out Activity>): Activity = AppHost.start(Intent(RuntimeEnvironment.getApplication(), type))
}
