package app.flow

import markers.Marker

/**
 * These markers are compared by identity (===), not by equals.
 */
object FlowSymbols{
@JvmField
val NONE = Marker("NONE")
@JvmField
val PENDING = Marker("PENDING")

}
