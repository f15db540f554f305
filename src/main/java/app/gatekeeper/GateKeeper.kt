/*
 * Immutable pair of a name and a boolean value, compared by value.
 */
package app.gatekeeper

data class GateKeeper(
    val name: String,
    val value: Boolean
)
