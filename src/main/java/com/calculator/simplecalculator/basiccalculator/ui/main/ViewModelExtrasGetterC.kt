/*
 * A zero-argument function that returns the wrapped activity's defaultViewModelCreationExtras
 * whenever it is invoked, reading the property fresh each call.
 */
package com.calculator.simplecalculator.basiccalculator.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

internal class ViewModelExtrasGetterC(private val activity: ComponentActivity) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return this.activity.defaultViewModelCreationExtras
    }
}
