@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package app.flow

import kotlinx.coroutines.internal.Symbol as Marker

/**
 * These markers are compared by identity (===), not by equals.
 */
object FlowSymbols{
@JvmField
val NONE = Marker("NONE")
@JvmField
val PENDING = Marker("PENDING")

}
