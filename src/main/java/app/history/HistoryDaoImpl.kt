/*
 * Implements HistoryDao on Room over the history table. The constructor builds the insert adapter,
 * the delete adapter and two prepared delete statements once. Each delete call acquires its
 * statement, binds the argument, runs it in a transaction and releases the statement in finally.
 * getHistory returns LiveData that reruns its query when history changes. insert runs
 * synchronously on the caller, while the delete methods suspend through CoroutinesRoom.execute.
 */
package app.history

import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.OnConflictStrategy
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import com.calculator.simplecalculator.basiccalculator.cache.Database
import com.calculator.simplecalculator.basiccalculator.cache.model.HistoryEntity
import java.util.concurrent.Callable

public class HistoryDaoImpl(
  __db: Database,
) : HistoryDao {
  @JvmField
  public val __db: RoomDatabase

  @JvmField
  public val __insertAdapterOfHistoryEntity: HistoryInsertAdapter

  @JvmField
  public val __deleteAdapterOfHistoryEntity: HistoryDeleteAdapter

  @JvmField
  public val __preparedStmtOfDeleteEntry: DeleteEntryStatement

  @JvmField
  public val __preparedStmtOfDeleteBefore: DeleteBeforeStatement
  init {
    this.__db = __db
    // REPLACE makes an insert whose key already exists overwrite that row instead of failing.
    this.__insertAdapterOfHistoryEntity = HistoryInsertAdapter(__db, OnConflictStrategy.REPLACE)
    this.__deleteAdapterOfHistoryEntity = HistoryDeleteAdapter(__db)
    this.__preparedStmtOfDeleteEntry = DeleteEntryStatement(__db)
    this.__preparedStmtOfDeleteBefore = DeleteBeforeStatement(__db)
  }

  public override fun getHistory(): LiveData<List<HistoryEntity>> {
    val __sql: String = "SELECT * FROM history ORDER BY date DESC"
    // The 0 is the count of bind arguments, and this query has none.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(__sql, 0)
    val _tracker = __db.invalidationTracker
    val _tableNames = arrayOf<String>("history")
    val _computeFunction = HistoryQueryCallable(this, _statement)
    // The tracker resolves views to their tables and throws for a table the database does not
    // know; every change to history reruns the query.
    return _tracker.createLiveData(_tableNames, false, _computeFunction)
  }

  public override fun insert(history: HistoryEntity) {
    // Room rejects a blocking insert made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertAdapterOfHistoryEntity.insert(history)
      __db.setTransactionSuccessful()
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran, so an exception from insert
      // rolls the write back.
      __db.endTransaction()
    }
  }

  /**
   * The true argument makes CoroutinesRoom run the callable inside a transaction.
   */
  public override suspend fun deleteEntry(id: String): Unit = CoroutinesRoom.execute(__db, true, object :
      Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteEntry.acquire()
      if (id == null) {
        _stmt.bindNull(1)
      } else {
        _stmt.bindString(1, id)
      }
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
        // The statement is released after the transaction ends, so the next deleteEntry call can
        // reuse it.
        __preparedStmtOfDeleteEntry.release(_stmt)
      }
    }
  })

  public override suspend fun deleteBefore(timestamp: Long): Unit = CoroutinesRoom.execute(__db, true, object :
      Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteBefore.acquire()
      // The cutoff binds to the statement's single parameter at index 1.
      _stmt.bindLong(1, timestamp)
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
        __preparedStmtOfDeleteBefore.release(_stmt)
      }
    }
  })

  public override suspend fun deleteAll() {
    return CoroutinesRoom.execute(__db, true, DeleteAllCallable(this))
  }
}
