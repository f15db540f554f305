package indicator

import com.calculator.simplecalculator.basiccalculator.R

/**
 * How a DotIndicator draws its dots.
 */
class DotIndicatorConfig {
    var dot = R.drawable.ic_dots
    var selectedDot = R.drawable.ic_dots_select
    var spacing = 8
}
