package app.history

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/**
 * Deletes the row whose expression is bound at index 1.
 */
class DeleteEntryStatement(db: RoomDatabase) : SharedSQLiteStatement(db) {
    override fun createQuery(): String = "DELETE FROM history WHERE expression = ?"
}
