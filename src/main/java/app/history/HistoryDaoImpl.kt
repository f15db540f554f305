package app.history

import com.calculator.simplecalculator.basiccalculator.cache.Database
import entity.HistoryEntity
import java.util.Locale
import java.util.concurrent.Callable
import room.CoroutinesRoom
import room.RoomDatabase
import room.RoomSQLiteQuery
import room.RoomTrackingLiveData
import sqlite.SupportSQLiteStatement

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
    this.__insertAdapterOfHistoryEntity = HistoryInsertAdapter(__db, 1)
    this.__deleteAdapterOfHistoryEntity = HistoryDeleteAdapter(__db)
    this.__preparedStmtOfDeleteEntry = DeleteEntryStatement(__db)
    this.__preparedStmtOfDeleteBefore = DeleteBeforeStatement(__db)
  }

  public override fun getHistory(): RoomTrackingLiveData<List<HistoryEntity>> {
    val __sql: String = "SELECT * FROM history ORDER BY date DESC"
    // The query has no placeholders, so it is acquired with zero bind arguments.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(0, __sql)
    val _tracker = __db.invalidationTracker
    val _tableNames = arrayOf<String>("history")
    val _computeFunction = HistoryQueryCallable(this, _statement)
    // Views resolve to their underlying tables, so changes to those tables also rerun the query.
    val _resolvedTableNames = _tracker.resolveViews(_tableNames)
    // Every observed table must be known to the database
    for (_tableName in _resolvedTableNames) {
      // Lookup keys are lowercase, and Locale.US avoids locale-specific rules such as the Turkish
      // dotless i.
      if (!_tracker.tableIdLookup.containsKey(_tableName.lowercase(Locale.US))) {
        throw IllegalArgumentException("There is no table with name $_tableName")
      }
    }
    val _container = _tracker.invalidationLiveDataContainer
    return RoomTrackingLiveData(_container.database, _container, _computeFunction, _resolvedTableNames)
  }

  public override fun insert(history: HistoryEntity) {
    // This fails fast when called inside a suspending transaction.
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertAdapterOfHistoryEntity.insert(history)
      // Without this mark, endTransaction rolls the insert back.
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * The caller suspends until the delete completes or throws.
   */
  public override suspend fun deleteEntry(id: String): Unit = CoroutinesRoom.execute(__db, object :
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
        // The statement is released after the transaction ends, whether it succeeded or failed, so
        // the next call can reuse it.
        __preparedStmtOfDeleteEntry.release(_stmt)
      }
    }
  })

  public override suspend fun deleteBefore(timestamp: Long): Unit = CoroutinesRoom.execute(__db, object :
      Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteBefore.acquire()
      // The single placeholder, at index 1, takes the cutoff timestamp.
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

  public override suspend fun update() {
    return CoroutinesRoom.execute(__db, UpdateCallable(this))
  }
}
