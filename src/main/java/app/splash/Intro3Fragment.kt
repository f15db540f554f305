/*
 * Intro page fragment that inflates its own view binding without attaching it to the container and
 * runs the edge-to-edge setup once the view has been created.
 */
package app.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.ui.BaseFragment
import app.ui.binding.FragmentIntro3Binding
import settings.prefs.EdgeToEdgeHelper

class Intro3Fragment : BaseFragment<FragmentIntro3Binding>() {

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentIntro3Binding {
        // attachToRoot is false because the fragment host adds the returned view to the container
        // itself.
        return FragmentIntro3Binding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EdgeToEdgeHelper.setup(requireContext())
    }
}
