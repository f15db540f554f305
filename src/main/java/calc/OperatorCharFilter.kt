/*
 * Predicate accepting any character that CalculatorUtils classes as a binary or unary operator.
 */
package calc

object OperatorCharFilter : ((Char) -> Boolean) {
    override fun invoke(c: Char): Boolean =
        CalculatorUtils.isBinaryOperator(c) || CalculatorUtils.isUnaryOperator(c)
}
