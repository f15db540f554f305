/*
 * Lays out the about page. It titles the toolbar, writes a version label and sets an
 * OptionClickListener on the binding's panelSecondary. inflateBinding checks seven required views
 * but keeps only three of them in a ToolbarTextBinding, which onViewCreated reads back by casting
 * binding. The companion flag shouldReloadAd is shared with AboutScreenActivity, which checks it
 * and clears it in onResume.
 */
package com.calculator.simplecalculator.basiccalculator.ui.about.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.calculator.simplecalculator.basiccalculator.R
import app.ui.BaseFragment
import app.ui.binding.ToolbarTextBinding
import app.ui.listeners.OptionClickListener
import settings.prefs.EdgeToEdgeHelper

class AboutFragment : BaseFragment<ViewBinding>() {

    companion object {
        /**
         * Because it lives in the companion object, a single value is shared by every instance for
         * the life of the process.
         */
        var shouldReloadAd = false
    }

    /**
     * The lookups run in the order appBar, imageView5, privacy, privacyCard, profileView, toolbar,
     * version. id is updated before each one, so a missing privacy TextView produces a message
     * naming privacy. The root must be a ConstraintLayout, or the cast on return throws.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val view = inflater.inflate(R.layout.fragment_about, container, false)
        // Id of the view being looked up, reported if it is missing
        var id = R.id.appBar
        if (ViewBindings.findChildViewById<AppBarLayout>(view, R.id.appBar) != null) {
            id = R.id.imageView5
            if (ViewBindings.findChildViewById<ImageView>(view, R.id.imageView5) != null) {
                id = R.id.privacy
                if (ViewBindings.findChildViewById<TextView>(view, R.id.privacy) != null) {
                    id = R.id.privacyCard
                    val privacyCard = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.privacyCard)
                    if (privacyCard != null) {
                        id = R.id.profileView
                        if (ViewBindings.findChildViewById<NestedScrollView>(view, R.id.profileView) != null) {
                            id = R.id.toolbar
                            val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, R.id.toolbar)
                            if (toolbar != null) {
                                id = R.id.version
                                val version = ViewBindings.findChildViewById<TextView>(view, R.id.version)
                                if (version != null) {
                                    return ToolbarTextBinding(view as ConstraintLayout, privacyCard, toolbar, version)
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EdgeToEdgeHelper.setup(requireContext())
        // The back action hands off to the host activity's onBackPressed, which in
        // AboutScreenActivity starts MainScreenActivity and finishes.
        setupToolbar((binding!! as ToolbarTextBinding).toolbar, getString(R.string.title_activity_about)) {
            requireActivity().onBackPressed()
        }
        // The localized version string is followed by a fixed suffix, so a string reading Version
        // gives Version: 1.5.8.
        val versionName = getString(R.string.version) + ": 1.5.8"
        (binding!! as ToolbarTextBinding).textTitle.text = versionName
        (binding!! as ToolbarTextBinding).panelSecondary.setOnClickListener(OptionClickListener(this, 0))
    }
}
