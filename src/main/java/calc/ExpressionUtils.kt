/*
 * Turns calculator text into a result string and formats such strings for display, keeping no
 * state between calls. normalizeSymbols rewrites display symbols and the constants π and e into
 * ASCII operators and decimal literals. evaluate puts tokens on a Stack and folds each
 * parenthesised group into one token through CalculatorUtils.evaluateStack when its ')' arrives.
 * formatResult rounds the number text for display.
 */
package calc

import settings.prefs.CalculationReason
import settings.prefs.CalculationException
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Stack

object ExpressionUtils {

    fun evaluate(expression: String, angleType: String): String {
        if (expression.isEmpty()) return ""
        var cleanedExpression = expression
        // For example, "5+*" shrinks to "5".
        var lastChar = cleanedExpression.last()
        // Drop trailing characters that cannot end an expression
        while (!CalculatorUtils.isDigitOrConstant(lastChar) && !CalculatorUtils.isPostfixOperator(lastChar) && lastChar != ')') {
            cleanedExpression = cleanedExpression.dropLast(1)
            if (cleanedExpression.isNotEmpty()) {
                lastChar = cleanedExpression.last()
            } else {
                // Input with no acceptable last character, such as "+", is rejected.
                throw CalculationException(CalculationReason.INVALID_EXPRESSION)
            }
        }
        // So "-5+3" is evaluated as "0-5+3".
        if (cleanedExpression[0] == '+' || cleanedExpression[0] == '-') {
            cleanedExpression = "0$cleanedExpression"
        }
        // Holds numbers, signs, '(' markers and evaluated group results as strings.
        val evaluationStack = Stack<String>()
        val currentToken = StringBuilder()
        for (c in cleanedExpression) {
            // The sign of an exponent, as in "1.0E-5", stays in its number.
            if (CalculatorUtils.isSign(c) && !currentToken.endsWith("E") || c == '(') {
                if (currentToken.isNotEmpty()) {
                    evaluationStack.push(currentToken.toString())
                    currentToken.setLength(0)
                }
                evaluationStack.push(c.toString())
            } else if (c == ')') {
                if (currentToken.isNotEmpty()) {
                    evaluationStack.push(currentToken.toString())
                    currentToken.setLength(0)
                }
                // Popping reverses the group: for a, op, b inside the parentheses, tempStack
                // receives b, op, a, which leaves a on top.
                val tempStack = Stack<String>()
                while (evaluationStack.isNotEmpty() && evaluationStack.peek() != "(") tempStack.push(evaluationStack.pop())
                // Discards the matching '('; a ')' without one is an invalid expression.
                if (evaluationStack.isEmpty()) throw CalculationException(CalculationReason.INVALID_EXPRESSION)
                evaluationStack.pop()
                // The group's result becomes one token, so nested parentheses collapse innermost
                // first.
                evaluationStack.push(CalculatorUtils.evaluateStack(tempStack, angleType))
            } else {
                currentToken.append(c)
            }
        }
        if (currentToken.isNotEmpty()) {
            evaluationStack.push(currentToken.toString())
        }
        // Reversing puts the leftmost token on top, the same order tempStack uses.
        evaluationStack.reverse()
        return CalculatorUtils.evaluateStack(evaluationStack, angleType)
    }

    /**
     * Order matters. Every '-' becomes "+-", so subtraction is read as adding a negative. The
     * later replacements undo that after '^', '(', '*', '/' and an exponent's 'E', and drop
     * operators or a '.' left just before ')'.
     */
    fun normalizeSymbols(expression: String): String {
        return when {
            expression.isEmpty() -> ""
            else -> CalculatorUtils.removeSpaces(expression)
                .replace("÷", "/")
                .replace("×", "*")
                .replace("+", "+")
                .replace("\u2212", "-")
                .replace("e", "2.718281828459045")
                .replace("π", "3.141592653589793")
                .replace("-", "+-")
                .replace("^+-", "^-")
                .replace("E+-", "E-")
                .replace("(+-", "(-")
                .replace("*+", "*")
                .replace("/+", "/")
                .replace("++", "+")
                .replace("+)", ")")
                .replace("-)", ")")
                .replace("/)", ")")
                .replace("*)", ")")
                .replace(".)", ")")
                .replace("^)", ")")
        }
    }

    /**
     * Text containing 'E' is shown in scientific form, and other text is rounded to
     * maxFractionDigits places. Unparsable text becomes a CalculationException.
     */
    fun formatResult(maxFractionDigits: Int, ans: String): String {
        return try {
            if (ans.isEmpty()) return ""
            val number = ans.toBigDecimal()
            if (ans.contains("E")) {
                val scientificFormatter = DecimalFormat("0.0E0")
                scientificFormatter.roundingMode = RoundingMode.HALF_UP
                // Seven minimum fraction digits also raise the pattern's one-digit maximum, so
                // "1.23456789E-10" shows as "1.2345679E-10".
                scientificFormatter.minimumFractionDigits = 7
                scientificFormatter.minimumIntegerDigits = 1
                scientificFormatter.format(number)
            } else {
                val result = number.setScale(maxFractionDigits, RoundingMode.HALF_UP)
                // With a limit of 3, "2.50000" gives "2.5", and "100" strips to 1E+2 but still
                // prints as "100". A result such as "-0.0001" that rounds to zero prints as "0".
                val normalized = if (result.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else result.stripTrailingZeros()
                if (normalized.compareTo(BigDecimal.ZERO) == 0) "0" else normalized.toPlainString()
            }
        } catch (e: NumberFormatException) {
            throw CalculationException(CalculationReason.INVALID_EXPRESSION)
        }
    }

}
