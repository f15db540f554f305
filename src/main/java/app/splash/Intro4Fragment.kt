/*
 * Intro page fragment that inflates its view binding detached from the container and applies the
 * edge-to-edge setup after the view is created.
 */
package app.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.ui.BaseFragment
import app.ui.binding.FragmentIntro4Binding
import settings.prefs.EdgeToEdgeHelper

class Intro4Fragment : BaseFragment<FragmentIntro4Binding>() {

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentIntro4Binding {
        // attachToRoot is false because the fragment host attaches the returned view itself.
        return FragmentIntro4Binding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EdgeToEdgeHelper.setup(requireContext())
    }
}
