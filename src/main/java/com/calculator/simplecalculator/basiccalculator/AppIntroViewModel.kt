/*
 * An empty ViewModel subclass that declares no state or behaviour of its own.
 */
package com.calculator.simplecalculator.basiccalculator

import androidx.lifecycle.ViewModel

public class AppIntroViewModel : ViewModel() {

}
