/*
 * Shows the changelog page under a toolbar titled with the whats_new string. inflateBinding checks
 * three views and wraps the CoordinatorLayout root and the toolbar in a ToolbarCoordinatorBinding.
 * onViewCreated casts binding back to set up that toolbar. Its back action pops the Navigation
 * back stack instead of calling the activity.
 */
package com.calculator.simplecalculator.basiccalculator.ui.about.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.calculator.simplecalculator.basiccalculator.R
import app.ui.BaseFragment
import app.ui.binding.ToolbarCoordinatorBinding
import settings.prefs.EdgeToEdgeHelper

class ChangeLogFragment : BaseFragment<ViewBinding>() {

    /**
     * appBar, profileView and toolbar must all be present. id holds the view currently being
     * checked, so the exception names the first one missing, and only the toolbar is kept in the
     * binding.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val view = inflater.inflate(R.layout.fragment_changelog, container, false)
        // Id of the view being looked up, reported if it is missing
        var id = R.id.appBar
        if (ViewBindings.findChildViewById<AppBarLayout>(view, R.id.appBar) != null) {
            id = R.id.profileView
            if (ViewBindings.findChildViewById<NestedScrollView>(view, R.id.profileView) != null) {
                id = R.id.toolbar
                val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, R.id.toolbar)
                if (toolbar != null) {
                    return ToolbarCoordinatorBinding(view as CoordinatorLayout, toolbar)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EdgeToEdgeHelper.setup(requireContext())
        // popBackStack removes this destination from the NavController's back stack.
        // findNavController throws IllegalStateException if the fragment is not inside a
        // navigation host.
        setupToolbar((binding!! as ToolbarCoordinatorBinding).toolbar, getString(R.string.whats_new)) {
            this@ChangeLogFragment.findNavController().popBackStack()
        }
    }
}
