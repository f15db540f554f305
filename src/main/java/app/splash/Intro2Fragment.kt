/*
 * Supplies the second intro page by inflating its layout binding and then setting up edge-to-edge
 * display once the view exists.
 */
package app.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.ui.BaseFragment
import app.ui.binding.Intro2Binding
import settings.prefs.EdgeToEdgeHelper

class Intro2Fragment : BaseFragment<ViewBinding>() {
    /**
     * The view is not attached to container here; the fragment machinery adds it.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        Intro2Binding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the base class has handled the new view.
        EdgeToEdgeHelper.setup(requireContext())
    }
}
