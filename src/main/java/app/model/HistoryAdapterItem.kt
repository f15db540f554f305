package app.model

/**
 * Data for a history adapter item.
 */
data class HistoryAdapterItem(
    val date: String,
    val expression: String,
    val result: String,
    val isPrevSame: Boolean,
    val isNextSame: Boolean,
)
