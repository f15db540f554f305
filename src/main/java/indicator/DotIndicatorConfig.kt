package indicator

import com.calculator.simplecalculator.basiccalculator.R

/**
 * How a DotIndicator draws its dots; size and spacing in dp, small enough that the theme pager's
 * 28 dots fit one row of the narrowest screen.
 */
class DotIndicatorConfig {
    var dot = R.drawable.ic_dots
    var selectedDot = R.drawable.ic_dots_select
    var size = 6
    var spacing = 2
}
