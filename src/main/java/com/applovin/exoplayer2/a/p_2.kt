package com.applovin.exoplayer2.a

/**
 * A pair handed to a list's click: c the dialog, d the screen that opened it.
 */
class p_2(@JvmField val c: Any?, @JvmField val d: Any?)
