/*
 * Shows a fixed list of open-source libraries in a vertical list. onCreateView builds a
 * RecyclerView in code and gives it a LinearLayoutManager. It also gives it a LicenseAdapter
 * holding the entries and a LicenseClickListener tied to this fragment, then returns the list as
 * the fragment's whole view.
 */
package com.calculator.simplecalculator.basiccalculator.ui.about.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model.License
import app.ui.listeners.LicenseClickListener
import license.LicenseAdapter

/**
 * The open-source licences of the libraries the app ships; a row opens its licence page.
 */
class OpenSourceFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // No layout file is used and nothing is attached to container, since returning the view is
        // enough for the fragment to show it.
        val list = RecyclerView(inflater.context)
        list.layoutManager = LinearLayoutManager(inflater.context)
        // Six fixed entries, rebuilt each time the view is created. The listener receives this
        // fragment, so row clicks act on its behalf.
        list.adapter = LicenseAdapter(
            listOf(
                License("AndroidX", "The Android Open Source Project", "Apache License 2.0", "https://www.apache.org/licenses/LICENSE-2.0"),
                License("Material Components", "Google", "Apache License 2.0", "https://www.apache.org/licenses/LICENSE-2.0"),
                License("Glide", "Bump Technologies", "BSD, MIT and Apache 2.0", "https://github.com/bumptech/glide/blob/master/LICENSE"),
                License("Retrofit", "Square", "Apache License 2.0", "https://www.apache.org/licenses/LICENSE-2.0"),
                License("OkHttp", "Square", "Apache License 2.0", "https://www.apache.org/licenses/LICENSE-2.0"),
                License("Gson", "Google", "Apache License 2.0", "https://www.apache.org/licenses/LICENSE-2.0")
            ),
            LicenseClickListener(this)
        )
        return list
    }
}
