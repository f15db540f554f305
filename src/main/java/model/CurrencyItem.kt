/*
 * Holds one currency's id, name and acronym, plus whether it is selected.
 */
package model

data class CurrencyItem(val id: Int, val name: String, val acronym: String, var selected: Boolean)
