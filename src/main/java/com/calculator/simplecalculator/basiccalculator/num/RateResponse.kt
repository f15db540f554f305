package com.calculator.simplecalculator.basiccalculator.num

/**
 * The currency service's answer: the rate as text.
 */
class RateResponse(val value: String)
