package settings.prefs

/**
 * Arithmetic error whose message is the name of its reason.
 *
 */
class CalculationException(val reason: CalculationReason): ArithmeticException(reason.name)
