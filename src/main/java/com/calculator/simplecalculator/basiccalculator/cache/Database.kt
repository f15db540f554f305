/*
 * Abstract Room database whose only DAO accessor returns the HistoryDao for history.
 */
package com.calculator.simplecalculator.basiccalculator.cache

import app.history.HistoryDao
import androidx.room.RoomDatabase

abstract class Database : RoomDatabase() {
    abstract fun historyDao(): HistoryDao
}
