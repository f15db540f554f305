package com.calculator.simplecalculator.basiccalculator.cache

import app.history.HistoryDao
import storage.DbBase

/**
 * History rows are reached only through historyDao.
 */
abstract class Database : DbBase() {
    abstract fun historyDao(): HistoryDao
}
