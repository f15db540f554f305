package app.history

import java.util.concurrent.Callable

/**
 * The body of HistoryDao.deleteAll: deletes every history row in one transaction.
 */
class DeleteAllCallable(private val dao: HistoryDaoImpl) : Callable<Unit> {
    override fun call() {
        val statement = dao.__db.compileStatement("DELETE FROM history")
        dao.__db.beginTransaction()
        try {
            statement.executeUpdateDelete()
            dao.__db.setTransactionSuccessful()
        } finally {
            dao.__db.endTransaction()
        }
    }
}
