/*
 * Computes the expression that results from entering one key's token. insertToken picks a rule
 * from the token's kind and mostly from the expression's last character. After a digit, constant,
 * postfix operator or ')', a new operand gets an implicit '×'. A trailing '.' is completed with
 * '0', and a token that cannot follow the current ending returns the expression unchanged.
 * stripFunctionNames removes the last character together with any function-name letters before it.
 */
package calc

object TokenInserter {

    /**
     * Tokens are matched as whole strings. π and e go through insertConstant, the two minus
     * characters share one rule, and '+' counts as a binary operator.
     */
    fun insertToken(expression: String, token: String, fromResult: Boolean): String {
        val digitTokens = setOf("0", "1", "2", "3", "4", "5", "6", "7", "8", "9")
        val trigTokens = setOf("sin", "cos", "tan", "sin⁻¹", "cos⁻¹", "tan⁻¹", "log", "ln")
        val postTokens = setOf("%", "!")
        val prefixTokens = setOf("√", "∛")
        val constants = setOf("π", "e")
        val binaryOps = setOf("÷", "×", "+", "^")
        return when (token) {
            in digitTokens -> when {
                expression.isEmpty() -> token
                // Typing a digit after a shown result starts a new expression, so "42" with "7"
                // gives "7".
                fromResult -> token
                else -> {
                    val lastChar = expression.last()
                    when {
                        // So "(1+2)" with "3" gives "(1+2)×3", and "π" with "2" gives "π×2".
                        CalculatorUtils.isPostfixOperator(lastChar) || lastChar == 'π' || lastChar == 'e' || lastChar == ')' -> "$expression×$token"
                        else -> "$expression$token"
                    }
                }
            }
            in trigTokens -> if (expression.isNotEmpty()) {
                val lastChar = expression.last()
                when {
                    // Every function token is followed by '(', so "(1+2)" with "cos" gives
                    // "(1+2)×cos(".
                    CalculatorUtils.isDigitOrConstant(lastChar) || CalculatorUtils.isPostfixOperator(lastChar) || lastChar == ')' -> "$expression×$token("
                    // A trailing '.' is completed first: "3." with "ln" gives "3.0×ln(".
                    lastChar == '.' -> "${expression}0×$token("
                    else -> "$expression$token("
                }
            } else {
                "$token("
            }
            in postTokens -> when {
                expression.isEmpty() -> ""
                // After a result, the operator applies to it instead of starting over, and an
                // empty expression stays empty.
                fromResult -> "$expression$token"
                else -> {
                    val lastChar = expression.last()
                    when {
                        CalculatorUtils.isDigitOrConstant(lastChar) || lastChar == ')' -> "$expression$token"
                        // A postfix operator replaces the previous one rather than stacking behind
                        // it.
                        CalculatorUtils.isPostfixOperator(lastChar) -> "${expression.dropLast(1)}$token"
                        lastChar == '.' -> "${expression}0$token"
                        // A minus directly after '(' or a unary operator is an operand's sign, so
                        // the postfix token is refused. Other trailing signs go through
                        // trimTrailing first, and an empty trimmed result keeps the expression.
                        CalculatorUtils.isSign(lastChar) && expression.length > 1 -> {
                            if (lastChar == '\u2212' || lastChar == '-') {
                                val previousChar = expression[expression.lastIndex - 1]
                                when {
                                    previousChar == '(' -> return expression
                                    CalculatorUtils.isUnaryOperator(previousChar) -> return expression
                                }
                            }
                            val cleaned = CalculatorUtils.trimTrailing(expression, SignCharFilter)
                            if (cleaned.isNotEmpty()) "$cleaned$token" else expression
                        }
                        else -> expression
                    }
                }
            }
            in prefixTokens -> if (expression.isNotEmpty()) {
                val lastChar = expression.last()
                when {
                    // Roots start a new operand, so "(4)" with "√" gives "(4)×√". After a sign or
                    // '(' they are appended, and any other ending refuses them.
                    CalculatorUtils.isDigitOrConstant(lastChar) || CalculatorUtils.isPostfixOperator(lastChar) || lastChar == ')' -> "$expression×$token"
                    CalculatorUtils.isSign(lastChar) || lastChar == '(' -> "$expression$token"
                    lastChar == '.' -> "${expression}0×$token"
                    else -> expression
                }
            } else {
                token
            }
            in constants -> insertConstant(expression, token, fromResult)
            in binaryOps -> if (expression.isEmpty()) {
                // A binary operator cannot start an expression.
                expression
            } else {
                val lastChar = expression.last()
                when {
                    CalculatorUtils.isDigitOrConstant(lastChar) || CalculatorUtils.isPostfixOperator(lastChar) || lastChar == ')' -> "$expression$token"
                    lastChar == '.' -> "${expression}0$token"
                    // The new operator replaces trailing operator characters by way of
                    // trimTrailing with OperatorCharFilter. A minus after '(' or a unary operator
                    // is kept as the next operand's sign.
                    CalculatorUtils.isSign(lastChar) && expression.length > 1 -> {
                        if (lastChar == '\u2212' || lastChar == '-') {
                            val previousChar = expression[expression.lastIndex - 1]
                            when {
                                previousChar == '(' -> return expression
                                CalculatorUtils.isUnaryOperator(previousChar) -> return expression
                            }
                        }
                        "${CalculatorUtils.trimTrailing(expression, OperatorCharFilter)}$token"
                    }
                    else -> expression
                }
            }
            "-", "\u2212" -> if (expression.isEmpty()) {
                // Unlike the other operators, a minus may open an expression as a negative sign.
                token
            } else {
                val lastChar = expression.last()
                when {
                    CalculatorUtils.isDigitOrConstant(lastChar) || CalculatorUtils.isUnaryOperator(lastChar) || CalculatorUtils.isPostfixOperator(lastChar) || lastChar == ')' || lastChar == '(' -> "$expression$token"
                    lastChar == '.' -> "${expression}0$token"
                    CalculatorUtils.isBinaryOperator(lastChar) && expression.length > 1 -> {
                        // Only an operator preceded by a digit or constant takes a minus. A second
                        // minus turns the pair into '+', as "5−" with "−" gives "5+". Longer
                        // operator runs stay unchanged.
                        if (CalculatorUtils.isDigitOrConstant(expression[expression.lastIndex - 1])) {
                            when (lastChar) {
                                '\u2212', '-' -> "${expression.dropLast(1)}+"
                                else -> "$expression$token"
                            }
                        } else {
                            expression
                        }
                    }
                    else -> expression
                }
            }
            "(" -> when {
                expression.isEmpty() -> "("
                else -> {
                    val lastChar = expression.last()
                    when {
                        // An opening parenthesis after a value multiplies it, as "π" with "("
                        // gives "π×(".
                        CalculatorUtils.isDigitOrConstant(lastChar) || CalculatorUtils.isPostfixOperator(lastChar) || lastChar == ')' -> "$expression×("
                        CalculatorUtils.isSign(lastChar) || lastChar == '(' -> "$expression("
                        lastChar == '.' -> "${expression}0×("
                        else -> expression
                    }
                }
            }
            ")" -> when {
                expression.isEmpty() -> ""
                else -> {
                    val lastChar = expression.last()
                    when {
                        // A closing parenthesis only follows a complete operand; any other ending
                        // ignores the key.
                        CalculatorUtils.isDigitOrConstant(lastChar) || CalculatorUtils.isPostfixOperator(lastChar) || lastChar == ')' -> "$expression)"
                        lastChar == '.' -> "${expression}0)"
                        else -> expression
                    }
                }
            }
            "." -> when {
                expression.isEmpty() -> "0."
                else -> {
                    val lastChar = expression.last()
                    if (lastChar.isDigit()) {
                        // Look back through the current number for an existing decimal point
                        var index = expression.lastIndex
                        var hasDot = false
                        while (index >= 0 && !CalculatorUtils.isSign(expression[index])) {
                            if (expression[index] == '.') {
                                hasDot = true
                                break
                            }
                            index--
                        }
                        if (!hasDot) return "$expression."
                    }
                    when {
                        // After a postfix operator or ')', the point starts a new operand "0."
                        // joined by '×'. After a sign or '(' it starts "0.".
                        CalculatorUtils.isPostfixOperator(lastChar) || lastChar == ')' -> "$expression×0."
                        CalculatorUtils.isSign(lastChar) || lastChar == '(' -> "${expression}0."
                        else -> expression
                    }
                }
            }
            "any" -> expression
            else -> "$expression$token"
        }
    }

    /**
     * Inserts a constant or other value string with the same implicit '×' rule as digits, and
     * fromResult makes it replace the expression.
     */
    fun insertConstant(expression: String, string: String, fromResult: Boolean): String {
        return when {
            // An empty value (nothing in memory yet) leaves the expression as it is.
            string.isEmpty() -> expression
            expression.isEmpty() -> string
            fromResult -> string
            else -> {
                val lastChar = expression.last()
                when {
                    CalculatorUtils.isPostfixOperator(lastChar) || CalculatorUtils.isDigitOrConstant(lastChar) || lastChar == ')' -> "$expression×$string"
                    lastChar == '.' -> "${expression}0×$string"
                    else -> "$expression$string"
                }
            }
        }
    }

    /**
     * Drops the last character, then keeps dropping while the new last character is one of the
     * letters or superscripts in the set below. For "2×sin(", the '(' goes, then 'n', 'i' and 's',
     * leaving "2×". The letter e is not in the set, and empty input gives "".
     */
    fun stripFunctionNames(expression: String): String {
        var currentExpression = expression
        var removeTracker: Char
        do {
            currentExpression = currentExpression.dropLast(1)
            if (currentExpression.isEmpty()) break
            removeTracker = currentExpression.last()
        } while (removeTracker == '¹' || removeTracker == '⁻' || removeTracker == 's' || removeTracker == 'i' || removeTracker == 'n' ||
            removeTracker == 'c' || removeTracker == 'o' || removeTracker == 't' || removeTracker == 'a' || removeTracker == 'l' || removeTracker == 'g'
        )
        return currentExpression
    }


}
