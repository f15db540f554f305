/*
 * Drives the calculator's text pipeline without Android. type folds key presses through
 * TokenInserter, stripping separators before each key and regrouping after it. live repeats the
 * validation, correction, evaluation, rounding and grouping of the main screen's text watcher. The
 * tests pin precedence, postfix and prefix operators, angle units, rounding, grouping, error
 * reasons and the smart-correction fallback. A failure comes back as a CalculationReason name, so
 * expected lists can mix numbers and errors.
 */
package calc

import org.junit.Assert.assertEquals
import org.junit.Test
import settings.prefs.AngleType
import settings.prefs.CalculationException
import settings.prefs.CalculationReason
import settings.prefs.NumberSeparator

class CalculatorEngineTest {

    /** Keys as base.ButtonClickListener sends them with the cursor hidden: insert, then regroup. */
    private fun type(separator: NumberSeparator, vararg keys: String): String = keys.fold("") { text, key ->
        val typed = TokenInserter.insertToken(CalculatorUtils.removeSeparators(text), key, false)
        // Grouping is redone on the whole text after every key, so commas move as a number grows;
        // with OFF the text stays as typed.
        if (separator != NumberSeparator.OFF) CalculatorUtils.groupDigits(typed, separator == NumberSeparator.INDIAN) else typed
    }

    /** The live result as MainScreenActivity's text watcher makes it; a failure gives the reason's name. */
    private fun live(
        text: String, precision: Int = 6, separator: NumberSeparator = NumberSeparator.OFF,
        angle: AngleType = AngleType.DEG, smart: Boolean = true
    ): String {
        // The corrected text is computed up front but used only when the raw text is invalid and
        // smart is on.
        val corrected = CalculatorUtils.autoCorrect(text)
        // Valid raw text wins. "12+" falls through to its corrected form and yields 12, but with
        // smart off it gives INVALID_EXPRESSION.
        val prepared = when {
            CalculatorUtils.isValidExpression(text) -> ExpressionUtils.normalizeSymbols(text)
            smart && CalculatorUtils.isValidExpression(corrected) -> ExpressionUtils.normalizeSymbols(corrected)
            else -> return CalculationReason.INVALID_EXPRESSION.name
        }
        return try {
            // The angle unit is passed by name, and rounding happens before grouping: 2÷3 at
            // precision 2 gives 0.67.
            val rounded = ExpressionUtils.formatResult(precision, ExpressionUtils.evaluate(prepared, angle.name))
            if (separator != NumberSeparator.OFF) CalculatorUtils.groupDigits(rounded, separator == NumberSeparator.INDIAN) else rounded
        } catch (e: CalculationException) {
            // Only CalculationException turns into a reason name; any other exception fails the
            // test.
            e.reason.name
        }
    }

    @Test
    fun typingKeysBuildsTheGroupedExpressionAndItsResult() {
        // After each digit the text is regrouped, reaching 12,345 before the operator. 12345×5 is
        // 61725, shown as 61,725.
        val text = type(NumberSeparator.INTERNATIONAL, "1", "2", "3", "4", "5", "×", "(", "2", "+", "3", ")")
        assertEquals("12,345×(2+3)", text)
        assertEquals("61,725", live(text, separator = NumberSeparator.INTERNATIONAL))
        // After a digit, a function key first inserts a multiplication sign; once the function's
        // text is stripped, only 2× remains.
        assertEquals("2×", TokenInserter.stripFunctionNames(type(NumberSeparator.OFF, "2", "sin⁻¹")))
    }

    @Test
    fun liveResultOfTheScreensExpressions() {
        val results = listOf("12+3×4", "(2+3)^2", "5!", "50%", "√9+∛8", "sin(30)", "log(100)", "ln(e)").map { live(it) }
        assertEquals(listOf("24", "25", "120", "0.5", "5", "0.5", "2", "1"), results)
        // In radian mode 30 is read as radians, so sin(30) rounds to -0.988032 at six places.
        assertEquals("-0.988032", live("sin(30)", angle = AngleType.RAD))
        assertEquals("DIVIDE_BY_ZERO", live("2÷0"))
        assertEquals("DOMAIN_ERROR", live("√(−4)"))
    }

    @Test
    fun keysFollowWhatTheLastCharacterAllows() {
        // After a digit, a function key gets an implied ×. A second operator replaces the first,
        // and % replaces a trailing !.
        assertEquals("5×sin(", type(NumberSeparator.OFF, "5", "sin"))
        assertEquals("π+2", type(NumberSeparator.OFF, "π", "+", "2"))
        assertEquals("(2)×5", type(NumberSeparator.OFF, "(", "2", ")", "5"))
        assertEquals("5×", type(NumberSeparator.OFF, "5", "+", "×"))
        assertEquals("5%", type(NumberSeparator.OFF, "5", "!", "%"))
        assertEquals("5×−3", type(NumberSeparator.OFF, "5", "×", "−", "3"))
        // Minus after ( or × stays as a sign, a × that would follow that sign is dropped, and a
        // second decimal point in one number is ignored.
        assertEquals("(−", type(NumberSeparator.OFF, "(", "−", "×"))
        assertEquals("1.5+2.5", type(NumberSeparator.OFF, "1", ".", "5", ".", "+", "2", ".", "5"))
    }

    @Test
    fun precedenceAndUnaryMinus() {
        // 10−3−2 is 5 and 8÷4÷2 is 1, so these group left to right. 2^3^2 is 512, so ^ groups
        // right to left, and −2^2 is −4, so the power binds before unary minus.
        val results = listOf("2+3×4^2", "10−3−2", "8÷4÷2", "2^3^2", "−2^2", "2^−1", "5×−3", "−(2+3)×2").map { live(it) }
        assertEquals(listOf("50", "5", "1", "512", "-4", "0.5", "-15", "-10"), results)
    }

    @Test
    fun postfixAndPrefixOperators() {
        // √16! is 24, so the root applies before the factorial; 200×5% is 10, so percent divides
        // by 100.
        val results = listOf("(2+3)!", "0!", "200×5%", "√16!", "√(9)×∛(−27)", "log100", "ln5").map { live(it) }
        assertEquals(listOf("120", "1", "10", "24", "-9", "2", "1.609438"), results)
    }

    @Test
    fun angleModes() {
        // Degrees are the default unit here, so cos(90) and sin(180) come out exactly 0 after
        // rounding.
        assertEquals(listOf("30", "0", "0", "1"), listOf("sin⁻¹(0.5)", "cos(90)", "sin(180)", "tan(45)").map { live(it) })
        assertEquals(listOf("0.523599", "1", "0"), listOf("sin⁻¹(0.5)", "sin(π÷2)", "sin(π)").map { live(it, angle = AngleType.RAD) })
    }

    @Test
    fun eachErrorReason() {
        // 171! exceeds the double range, so it reports VALUE_TOO_LARGE like 9^999. tan(90) in
        // degrees and the non-integer 2.5! are domain errors.
        val reasons = listOf("()", "1÷(2−2)", "9^999", "171!", "√(−1)", "log(0)", "ln(−1)", "sin⁻¹(2)", "tan(90)", "2.5!").map { live(it) }
        assertEquals(
            listOf("INVALID_EXPRESSION", "DIVIDE_BY_ZERO", "VALUE_TOO_LARGE", "VALUE_TOO_LARGE") + List(6) { "DOMAIN_ERROR" },
            reasons
        )
    }

    @Test
    fun roundingToThePrecision() {
        // Precision 0 rounds 0.666… up to 1.
        assertEquals(listOf("1", "0.67", "0.6666666667"), listOf(0, 2, 10).map { live("2÷3", it) })
        // At precision 1, 1÷4 = 0.25 rounds half up to 0.3. Results as large as 1e7 or as small as
        // 1e-5 switch to scientific form with seven fraction digits.
        val scientific = listOf("1÷4", "0.1+0.2", "5000×2000", "0.00001", "1.0000000E-5×2").map { live(it, 1) }
        assertEquals(listOf("0.3", "0.3", "1.0000000E7", "1.0000000E-5", "2.0000000E-5"), scientific)
    }

    @Test
    fun groupingOffInternationalAndIndian() {
        val results = NumberSeparator.values().map { live("1234567.891×1", 3, it) }
        // Indian grouping keeps the last three digits and then groups in pairs; the fraction part
        // is never grouped.
        assertEquals(listOf("1234567.891", "1,234,567.891", "12,34,567.891"), results)
        // Each number in the expression is grouped on its own, and a leading minus stays outside
        // the groups.
        assertEquals("-12,34,567+1,234", CalculatorUtils.groupDigits("-1234567+1234", true))
        assertEquals("1234+5", CalculatorUtils.removeSeparators("1,234+5"))
    }

    @Test
    fun invalidExpressionWithAndWithoutSmartCalculation() {
        // The results show correction closing brackets and dropping a trailing operator, e.g.
        // 5×(2+ gives 10; a stray closing bracket is not corrected.
        assertEquals(listOf("12", "5", "10", "INVALID_EXPRESSION"), listOf("12+", "(2+3", "5×(2+", "2)").map { live(it) })
        assertEquals(List(3) { "INVALID_EXPRESSION" }, listOf("12+", "(2+3", "2)").map { live(it, smart = false) })
        // Grouped text still passes validation without correction: 1,234+1 evaluates to 1,235.
        assertEquals("1,235", live("1,234+1", separator = NumberSeparator.INTERNATIONAL, smart = false))
        // Calling evaluate directly on an unmatched bracket raises a CalculationException carrying
        // INVALID_EXPRESSION, not another exception type.
        val unmatched = runCatching { ExpressionUtils.evaluate("2)", AngleType.DEG.name) }.exceptionOrNull()
        assertEquals(CalculationReason.INVALID_EXPRESSION, (unmatched as CalculationException).reason)
    }
}
