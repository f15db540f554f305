/*
 * Tests, cleans, groups and evaluates calculator expression text. The character tests feed
 * isValidExpression and autoCorrect, and groupDigits inserts the commas that removeSpaces later
 * strips. evaluateStack splits the strings on a stack into tokens with one regex and hands them to
 * Evaluation. Evaluation is a recursive-descent parser whose methods nest from sum down to primary
 * and share one position in the token list. Failures from bad syntax and out-of-range results are
 * thrown as CalculationException with a CalculationReason.
 */
package calc

import settings.prefs.AngleType
import settings.prefs.CalculationException
import settings.prefs.CalculationReason
import java.util.Stack
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.asin
import kotlin.math.atan
import kotlin.math.cbrt
import kotlin.math.cos
import kotlin.math.ln
import kotlin.math.log10
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.math.tan

object CalculatorUtils {

    /**
     * Alternatives are tried left to right, so the inverse functions match before sin, cos and tan
     * and stay single tokens. A number may carry an E exponent, so "1.2E-5" from an earlier result
     * stays whole. Any other character becomes a token of its own.
     */
    private val pieces = Regex("sin⁻¹|cos⁻¹|tan⁻¹|sin|cos|tan|log|ln|(\\d+\\.?\\d*|\\.\\d+)(E-?\\d+)?|.")
    /**
     * Matches integer parts only, because a digit run preceded by a digit or '.' is skipped: in
     * "1234.5678" only "1234" is grouped.
     */
    private val numberRun = Regex("(?<![.\\d])\\d+")
    private val functions = setOf("sin", "cos", "tan", "sin⁻¹", "cos⁻¹", "tan⁻¹", "log", "ln", "√", "∛")
    private val international = Regex("\\B(?=(\\d{3})+$)")
    /**
     * Splits before the last three digits and before every two digits ahead of them, so "1234567"
     * gives "12,34,567", where the international pattern gives "1,234,567".
     */
    private val indian = Regex("\\B(?=(\\d{2})*\\d{3}$)")

    /** A character that may end an expression: a digit or a constant. */
    fun isDigitOrConstant(c: Char): Boolean = c.isDigit() || c == 'π' || c == 'e'

    /** The postfix operators. */
    fun isPostfixOperator(c: Char): Boolean = c == '%' || c == '!'

    fun isSign(c: Char): Boolean = c in "+-\u2212×÷^*/"

    fun isBinaryOperator(c: Char): Boolean = isSign(c)

    /** The prefix roots. */
    fun isUnaryOperator(c: Char): Boolean = c == '√' || c == '∛'

    fun trimTrailing(expression: String, filter: (Char) -> Boolean): String = expression.dropLastWhile(filter)

    /** Digit grouping separators out, e.g. "1,234" gives "1234". */
    fun removeSeparators(expression: String): String = expression.replace(",", "")

    fun removeSpaces(expression: String): String = removeSeparators(expression).filterNot { it.isWhitespace() }

    fun isEmptyExpression(expression: String): Boolean = expression.isBlank()

    /** Balanced brackets, no "()", and an end that evaluate keeps. Separators are ignored. */
    fun isValidExpression(expression: String): Boolean {
        val text = removeSpaces(expression)
        var depth = 0
        for (c in text) {
            // A ')' that takes depth below zero fails at once, so ")(" is rejected even though its
            // totals balance.
            if (c == '(') depth++ else if (c == ')' && --depth < 0) return false
        }
        return depth == 0 && text.isNotEmpty() && !text.contains("()") && canEnd(text.last())
    }

    /** Drops "()" and whatever cannot end the expression, then closes open brackets: "5×(2+" gives "5×(2)". */
    fun autoCorrect(expression: String): String {
        // Each "()" is removed in one pass before trailing operators and brackets are dropped.
        // With "(()", the pair goes, the lone '(' is dropped and the result is empty.
        val text = removeSpaces(expression).replace("()", "").dropLastWhile { !canEnd(it) }
        // Only missing closing brackets are added. Surplus ')' stay as they are, since maxOf keeps
        // the count at zero.
        return text + ")".repeat(maxOf(0, text.count { it == '(' } - text.count { it == ')' }))
    }

    /** ',' into the integer part of every number; Indian grouping is 3 digits, then 2s. */
    fun groupDigits(expression: String, indian: Boolean): String {
        val grouping = if (indian) this.indian else international
        return numberRun.replace(expression) { grouping.replace(it.value, ",") }
    }

    /**
     * False for text that is not a number and also for "NaN" or "Infinity", which parse but are
     * not finite.
     */
    fun isValidNumber(value: String): Boolean = value.toDoubleOrNull()?.isFinite() == true

    /**
     * Evaluates one bracket level; the top of the stack is the first token. Results are
     * Double.toString, so large and small values come back in "E" form.
     */
    fun evaluateStack(stack: Stack<String>, angleType: String): String {
        val tokens = ArrayList<String>()
        // Pops until the stack is empty, so the stack is consumed. Each popped string may yield
        // several tokens, which are appended in pop order. An empty stack gives no tokens and
        // fails in primary as INVALID_EXPRESSION.
        while (stack.isNotEmpty()) pieces.findAll(stack.pop()).mapTo(tokens) { it.value }
        return Evaluation(tokens, angleType == AngleType.DEG.name).result().toString()
    }

    private fun canEnd(c: Char) = isDigitOrConstant(c) || isPostfixOperator(c) || c == ')'

    private fun fail(reason: CalculationReason): Nothing = throw CalculationException(reason)

    /**
     * Maps NaN, as from asin(2), to DOMAIN_ERROR and infinity, as from 10^400, to VALUE_TOO_LARGE.
     */
    private fun checked(value: Double): Double = when {
        value.isNaN() -> fail(CalculationReason.DOMAIN_ERROR)
        value.isInfinite() -> fail(CalculationReason.VALUE_TOO_LARGE)
        else -> value
    }

    /** Precedence: functions and postfix, then '^' (right to left), unary minus, '*' '/', '+' '-'. */
    private class Evaluation(val tokens: List<String>, val degrees: Boolean) {
        /**
         * Index of the next unread token, advanced only by accept and primary.
         */
        var position = 0

        /**
         * Leftover tokens mean the text was not one expression. For "2)", sum reads 2 and stops at
         * ')', so the position falls short and INVALID_EXPRESSION is thrown.
         */
        fun result(): Double = sum().also { if (position != tokens.size) fail(CalculationReason.INVALID_EXPRESSION) }

        fun accept(token: String): Boolean = (tokens.getOrNull(position) == token).also { if (it) position++ }

        fun sum(): Double {
            var value = term()
            // Left-associative, so "8-3-2" is (8-3)-2 = 3.
            while (true) value = when {
                accept("+") -> checked(value + term())
                accept("-") -> checked(value - term())
                else -> return value
            }
        }

        fun term(): Double {
            var value = signed()
            while (true) value = when {
                accept("*") -> checked(value * signed())
                // A zero divisor fails before the division, so "1/0" and "0/0" both give
                // DIVIDE_BY_ZERO instead of infinity or NaN.
                accept("/") -> signed().let { if (it == 0.0) fail(CalculationReason.DIVIDE_BY_ZERO) else checked(value / it) }
                else -> return value
            }
        }

        /**
         * Sits above power, so "-2^2" reads as -(2^2) = -4. Repeated signs nest, so "--3" gives 3.
         */
        fun signed(): Double = if (accept("-")) -signed() else power()

        /**
         * The exponent is parsed by signed, which reaches power again, so '^' is right-associative
         * and accepts a sign: "2^3^2" is 2^9 = 512 and "2^-1" is 0.5.
         */
        fun power(): Double = postfix().let { if (accept("^")) checked(it.pow(signed())) else it }

        fun postfix(): Double {
            var value = primary()
            while (true) value = when {
                // '%' divides by 100 and may follow other postfix operators, so "3!%" is 6/100 =
                // 0.06.
                accept("%") -> value / 100
                accept("!") -> factorial(value)
                else -> return value
            }
        }

        fun primary(): Double {
            val token = tokens.getOrNull(position++) ?: fail(CalculationReason.INVALID_EXPRESSION)
            token.toDoubleOrNull()?.let { return checked(it) }
            if (token !in functions) fail(CalculationReason.INVALID_EXPRESSION)
            // A function's argument is one primary with an optional minus, never a sum or a
            // postfix. So "√4!" is (√4)! = 2, and "√-4" gives NaN and thus DOMAIN_ERROR.
            val x = if (accept("-")) -primary() else primary()
            // In degrees, tan fails at odd multiples of 90, such as 270, since 270 % 180 is 90.
            // log and ln reject zero and negatives. The else branch is '∛', the one function left
            // in the set.
            return checked(when (token) {
                "sin" -> trig(sin(radians(x)))
                "cos" -> trig(cos(radians(x)))
                "tan" -> if (degrees && abs(x) % 180 == 90.0) fail(CalculationReason.DOMAIN_ERROR) else trig(tan(radians(x)))
                "sin⁻¹" -> angle(asin(x))
                "cos⁻¹" -> angle(acos(x))
                "tan⁻¹" -> angle(atan(x))
                "log" -> if (x <= 0) fail(CalculationReason.DOMAIN_ERROR) else log10(x)
                "ln" -> if (x <= 0) fail(CalculationReason.DOMAIN_ERROR) else ln(x)
                "√" -> sqrt(x)
                else -> cbrt(x)
            })
        }

        fun factorial(n: Double): Double = when {
            n < 0 || n % 1 != 0.0 -> fail(CalculationReason.DOMAIN_ERROR)
            // 171! exceeds the largest Double, so 170 is the cap. 0 and 1 give an empty range and
            // fold to 1.0.
            n > 170 -> fail(CalculationReason.VALUE_TOO_LARGE)
            else -> (2..n.toInt()).fold(1.0) { f, i -> f * i }
        }

        fun radians(x: Double): Double = if (degrees) Math.toRadians(x) else x

        fun angle(radians: Double): Double = if (degrees) Math.toDegrees(radians) else radians

        // Rounded to 15 places, so sin(180°) is 0 and not 1.2E-16.
        fun trig(value: Double): Double = Math.rint(value * 1e15) / 1e15
    }
}
