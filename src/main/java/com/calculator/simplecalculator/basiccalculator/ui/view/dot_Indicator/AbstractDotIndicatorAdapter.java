package com.calculator.simplecalculator.basiccalculator.ui.view.dot_Indicator;

// Base class for DotIndicator adapters.
public abstract class AbstractDotIndicatorAdapter<T> implements DotIndicator.DotIndicatorAdapter<T> {
}
