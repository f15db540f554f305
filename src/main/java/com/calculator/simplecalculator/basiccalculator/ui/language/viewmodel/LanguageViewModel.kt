/*
 * Declares an empty ViewModel for the language screen; it holds no state.
 */
package com.calculator.simplecalculator.basiccalculator.ui.language.viewmodel

import androidx.lifecycle.ViewModel

class LanguageViewModel : ViewModel()
