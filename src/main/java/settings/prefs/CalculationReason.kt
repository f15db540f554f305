package settings.prefs

/**
 * Why a calculation failed. The screens map the ordinal to a message, so the order is fixed.
 */
enum class CalculationReason {
    INVALID_EXPRESSION, DIVIDE_BY_ZERO, VALUE_TOO_LARGE, DOMAIN_ERROR
}
