/*
 * Two distinct marker symbols that slot states are compared against by identity.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package app.flow

import kotlinx.coroutines.internal.Symbol

object FlowSymbols{
@JvmField
val NONE = Symbol("NONE")
@JvmField
val PENDING = Symbol("PENDING")

}
