/*
 * Holds a ViewBinding between onCreateView and onDestroyView, applies edge-to-edge on create, and
 * offers a helper that installs a toolbar as the host's action bar. The lifecycle overrides are
 * final, so subclasses customize the view only through inflateBinding.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.google.android.material.appbar.MaterialToolbar

import settings.prefs.EdgeToEdgeHelper

abstract class BaseFragment<B : ViewBinding> : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, since the fragment can outlive its
     * view.
     */
    var binding: B? = null

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): B
    /**
     * The host must be an AppCompatActivity or the cast throws. The back click goes through
     * ClickDispatcher kind 0, which invokes onBackIconClick with the clicked view.
     */
    fun setupToolbar(
        toolbar: MaterialToolbar,
        title: String,
        onBackIconClick: (View) -> Unit
    ) {
        (activity as AppCompatActivity).delegate.setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar?.also { it.setTitle(title) }
        toolbar.setNavigationOnClickListener(ClickDispatcher(onBackIconClick, 0))
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdgeHelper.applyTo(requireContext())
        setHasOptionsMenu(false)
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflateBinding(inflater, container).also { binding = it }.root
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
