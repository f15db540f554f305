/*
 * Room compiles createQuery's statement and calls bind for each entity; bind's indexes 1 to 3
 * follow the column list in the SQL.
 */
package app.history

import androidx.room.EntityInsertionAdapter
import androidx.room.OnConflictStrategy
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.calculator.simplecalculator.basiccalculator.cache.model.HistoryEntity

/**
 * Inserts one history row; with OnConflictStrategy.REPLACE a saved expression is overwritten.
 */
class HistoryInsertAdapter(db: RoomDatabase, private val onConflict: Int) : EntityInsertionAdapter<HistoryEntity>(db) {
    /**
     * Any strategy but REPLACE falls to ABORT, so with any other strategy a duplicate expression
     * fails the insert.
     */
    override fun createQuery(): String =
        (if (onConflict == OnConflictStrategy.REPLACE) "INSERT OR REPLACE" else "INSERT OR ABORT") +
            " INTO `history` (`expression`,`result`,`date`) VALUES (?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: HistoryEntity) {
        statement.bindString(1, entity.expression)
        statement.bindString(2, entity.result)
        statement.bindLong(3, entity.date)
    }
}
