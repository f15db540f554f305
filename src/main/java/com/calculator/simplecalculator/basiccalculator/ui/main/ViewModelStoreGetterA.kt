/*
 * A zero-argument function that returns the activity's viewModelStore each time it is invoked. It
 * holds the activity, not the store.
 */
package com.calculator.simplecalculator.basiccalculator.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

internal class ViewModelStoreGetterA(private val activity: ComponentActivity) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return this.activity.viewModelStore
    }
}
