package com.calculator.simplecalculator.basiccalculator.cache.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row of the history table; Database_Impl declares the same columns.
 */
@Entity(tableName = "history")
data class HistoryEntity(
    @PrimaryKey val expression: String,
    val result: String,
    val date: Long
)
