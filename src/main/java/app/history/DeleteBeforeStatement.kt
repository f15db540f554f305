package app.history

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/**
 * Deletes every row dated before the timestamp bound at index 1.
 */
class DeleteBeforeStatement(db: RoomDatabase) : SharedSQLiteStatement(db) {
    override fun createQuery(): String = "DELETE FROM history WHERE date < ?"
}
