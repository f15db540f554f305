/*
 * Holds one calculation: its expression, its result, and a date stored as a Long.
 */
package app.model

data class History(
    val date: Long,
    val expression: String,
    val result: String
)
