/*
 * Each invoke reads the held activity's defaultViewModelProviderFactory at call time. Only the
 * activity reference is stored, not the factory.
 */
package com.calculator.simplecalculator.basiccalculator.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

internal class ViewModelFactoryGetterB(private val activity: ComponentActivity) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return this.activity.defaultViewModelProviderFactory
    }
}
