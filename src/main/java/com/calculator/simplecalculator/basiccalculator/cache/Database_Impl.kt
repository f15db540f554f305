/*
 * Implements the Room database for one table, history, keyed by expression, with result text and a
 * date integer. createOpenHelper wires a schema delegate into RoomOpenHelper. On a fresh file the
 * delegate creates the table and writes the identity hash; on open it records the database and
 * starts invalidation tracking; on validation it compares the live table against the expected
 * layout. historyDao hands out a single HistoryDaoImpl built on first use, and the invalidation
 * tracker watches history so observers learn of changes to it.
 */
package com.calculator.simplecalculator.basiccalculator.cache

import app.history.HistoryDao
import app.history.HistoryDaoImpl
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.util.Arrays

class Database_Impl : Database() {

    /**
     * Built on the first call and then shared, so every caller gets the same DAO bound to this
     * database.
     */
    private val _historyDao by lazy {
        HistoryDaoImpl(this)
    }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The delegate declares schema version 1. The identity hash written in createAllTables
        // matches the first hash passed here, which RoomOpenHelper checks against
        // room_master_table when opening.
        val _openHelperCallback =
            RoomOpenHelper(
                config,
                object : RoomOpenHelper.Delegate(
                    1
                ) {
                    override fun createAllTables(db: SupportSQLiteDatabase) {
                        // expression is the primary key, so two rows can never hold the same
                        // expression text.
                        db.execSQL("CREATE TABLE IF NOT EXISTS `history` (`expression` TEXT NOT NULL, `result` TEXT NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`expression`))")
                        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                        // INSERT OR REPLACE keeps a single identity row even if this statement
                        // runs again.
                        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b016212c10b4a66bea91b8cd54c76950')")
                    }

                    override fun dropAllTables(db: SupportSQLiteDatabase) {
                        // The callbacks are read once into a local, and each is told of the
                        // destructive migration only after history is dropped.
                        val callbacks = mCallbacks
                        db.execSQL("DROP TABLE IF EXISTS `history`")
                        if (callbacks != null) {
                            val _size =
                                callbacks.size
                            for (_i in 0..<_size) {
                                callbacks[_i]
                                    .onDestructiveMigration(db)
                            }
                        }
                    }

                    override fun onCreate(db: SupportSQLiteDatabase) {
                        val callbacks = mCallbacks
                        if (callbacks != null) {
                            val _size = callbacks.size
                            for (_i in 0..<_size) {
                                callbacks[_i].onCreate(
                                    db,
                                )
                            }
                        }
                    }

                    override fun onOpen(db: SupportSQLiteDatabase) {
                        // mDatabase is set first so that the tracker setup and the callbacks run
                        // against this database.
                        mDatabase = db
                        internalInitInvalidationTracker(db)
                        val callbacks = mCallbacks
                        if (callbacks != null) {
                            val _size = callbacks.size
                            for (_i in 0..<_size) {
                                callbacks[_i]
                                    .onOpen(db)
                            }
                        }
                    }

                    override fun onPostMigrate(db: SupportSQLiteDatabase) {
                        // This schema declares no FTS tables, so this step only removes any
                        // leftover FTS sync triggers after a migration.
                        dropFtsSyncTriggers(db)
                    }

                    override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                        val _columnsHistory =
                            HashMap<String, TableInfo.Column>(3)
                        // Only this column has 1 as its primary key position, matching expression
                        // being the sole PRIMARY KEY column.
                        _columnsHistory.put(
                            "expression",
                            TableInfo.Column(
                                "expression",
                                "TEXT",
                                true,
                                1,
                                null,
                                1
                            )
                        )
                        // result and date are NOT NULL and take no part in the key, as their
                        // primary key position of 0 shows.
                        _columnsHistory.put(
                            "result",
                            TableInfo.Column(
                                "result",
                                "TEXT",
                                true,
                                0,
                                null,
                                1
                            )
                        )
                        _columnsHistory.put(
                            "date",
                            TableInfo.Column(
                                "date",
                                "INTEGER",
                                true,
                                0,
                                null,
                                1
                            )
                        )
                        // The expected table has no foreign keys or indices, so any extra foreign
                        // key or index on the live table counts as a mismatch.
                        val _foreignKeysHistory =
                            HashSet<TableInfo.ForeignKey>(0)
                        val _indicesHistory =
                            HashSet<TableInfo.Index>(0)
                        val _infoHistory =
                            TableInfo(
                                "history",
                                _columnsHistory,
                                _foreignKeysHistory,
                                _indicesHistory
                            )
                        val _existingHistory =
                            TableInfo.read(db, "history")
                        // Example: if the live table lets result be NULL, it differs from the
                        // expected notNull flag, so validation fails and the message prints both
                        // layouts.
                        if (!_infoHistory.equals(_existingHistory)) {
                            return RoomOpenHelper.ValidationResult(
                                false,
                                "history(com.calculator.simplecalculator.basiccalculator.cache.model.HistoryEntity).\n"
                                        + " Expected:\n" + _infoHistory + "\n" +
                                        " Found:\n" + _existingHistory
                            )
                        }
                        return RoomOpenHelper.ValidationResult(true, null)
                    }
                },
                "b016212c10b4a66bea91b8cd54c76950",
                "77ce833f444ccc97afcd6f9556d976de"
            )
        val context = config.context
        // The name from config selects the database file, and the callback above receives every
        // create, open and migration event.
        val helperConfig =
            SupportSQLiteOpenHelper.Configuration(context, config.name, _openHelperCallback, false, false)
        return config.sqliteOpenHelperFactory.create(helperConfig)
    }

    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val map: MutableMap<Class<*>, List<Class<*>>> = HashMap()
        // The DAO needs no type converters, so its list is empty.
        map[HistoryDao::class.java] = emptyList<Class<*>>()
        return map
    }

    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        // No auto-migrations are declared, so both this list and the spec set below are empty.
        return Arrays.asList<Migration>()
    }

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _migrationsSpecsSet =
            HashSet<Class<out AutoMigrationSpec>>()
        return _migrationsSpecsSet
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        val shadowTablesMap =
            HashMap<String, String>(0)
        val viewTables =
            HashMap<String, MutableSet<String>>(
                0
            )
        // There are no shadow tables or views; only history is tracked, so writes to it notify
        // observers.
        return InvalidationTracker(
            this,
            shadowTablesMap,
            viewTables,
            "history"
        )
    }

    override fun historyDao(): HistoryDao = _historyDao

    /**
     * Required by RoomDatabase; the app itself clears history through HistoryDao.update.
     */
    override fun clearAllTables() {
        // Runs on the writable database and removes every row of history without touching
        // room_master_table.
        openHelper.writableDatabase.execSQL("DELETE FROM `history`")
    }
}
