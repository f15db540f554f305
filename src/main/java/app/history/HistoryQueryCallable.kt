/*
 * Can be called more than once: the cursor is closed after each run, while the query statement is
 * released only when the callable is finalized.
 */
package app.history

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import com.calculator.simplecalculator.basiccalculator.cache.model.HistoryEntity
import java.util.concurrent.Callable

/**
 * Runs the history query and reads every row, in the query's order.
 */
class HistoryQueryCallable(
    private val dao: HistoryDaoImpl,
    private val statement: RoomSQLiteQuery
) : Callable<List<HistoryEntity>?> {
    override fun call(): List<HistoryEntity>? {
        val cursor = query(dao.__db, statement, false, null)
        try {
            // Indexes are looked up once before the loop; a missing column throws, and the finally
            // still closes the cursor.
            val expression = getColumnIndexOrThrow(cursor, "expression")
            val result = getColumnIndexOrThrow(cursor, "result")
            val date = getColumnIndexOrThrow(cursor, "date")
            val rows = ArrayList<HistoryEntity>(cursor.count)
            while (cursor.moveToNext()) {
                rows.add(HistoryEntity(cursor.getString(expression), cursor.getString(result), cursor.getLong(date)))
            }
            // An empty result gives an empty list; this code never returns null.
            return rows
        } finally {
            cursor.close()
        }
    }

    protected fun finalize() {
        statement.release()
    }
}
