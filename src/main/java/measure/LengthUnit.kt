package measure

/**
 * A length unit; factor is metres per unit.
 */
data class LengthUnit(val index: Int, val name: String, val symbol: String, var selected: Boolean, val factor: Float)
