/*
 * Room compiles createQuery's statement once and calls bind for each entity before running it.
 */
package app.history

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.calculator.simplecalculator.basiccalculator.cache.model.HistoryEntity

/**
 * Deletes the row of an entity by its primary key.
 */
class HistoryDeleteAdapter(db: RoomDatabase) : EntityDeletionOrUpdateAdapter<HistoryEntity>(db) {
    override fun createQuery(): String = "DELETE FROM `history` WHERE `expression` = ?"

    override fun bind(statement: SupportSQLiteStatement, entity: HistoryEntity) {
        // Index 1 is the query's only placeholder; result and date play no part in which row goes.
        statement.bindString(1, entity.expression)
    }
}
