/*
 * Predicate accepting exactly the characters CalculatorUtils.isSign accepts; TokenInserter passes
 * it to trimTrailing.
 */
package calc

object SignCharFilter : ((Char) -> Boolean) {
    override fun invoke(c: Char): Boolean =
        CalculatorUtils.isSign(c)
}
