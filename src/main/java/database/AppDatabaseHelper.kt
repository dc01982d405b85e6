/*
 * Opens the app's SQLite database and keeps one DatabaseHandle for it in slot 0 of the wrappers
 * array, which CorruptionHandler also receives. Each lifecycle callback passes its connection to
 * wrapperFor, so the slot follows whichever SQLiteDatabase is current, and close empties it.
 * onCreate builds the User, FavoriteAddress and AppState tables and seeds AppState. Upgrades and
 * downgrades set resetPending, which openWrapper checks after opening to decide whether to close
 * and reopen.
 */
package database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.database.sqlite.SQLiteOpenHelper
import androidx.compose.foundation.lazy.layout.q1_2
import app.history.storage.StatementCache
import app.intercity.DispatchFunction
import app.model.CacheEntry

class AppDatabaseHelper(
    context: Context,
    name: String?,
    private val wrappers: Array<DatabaseHandle?>,
    private val config: q1_2
) : SQLiteOpenHelper(context, name, null, config.b, CorruptionHandler(config, wrappers)) {

    /**
     * Set by onUpgrade and onDowngrade while writableDatabase is being opened; openWrapper clears
     * it first, then reads it to decide on a reopen.
     */
    private var resetPending: Boolean = false

    @Synchronized
    fun openWrapper(): DatabaseHandle {
        resetPending = false
        val writableDatabase = writableDatabase
        // After an upgrade the helper closes and opens again; the second pass finds the version
        // current, so resetPending stays false and the recursion stops. A downgrade never reaches
        // this branch because its exception propagates out of writableDatabase.
        return if (resetPending) {
            close()
            openWrapper()
        } else {
            wrapperFor(wrappers, writableDatabase)
        }
    }

    @Synchronized
    override fun close() {
        super.close()
        wrappers[0] = null
    }

    override fun onConfigure(db: SQLiteDatabase) {
        wrapperFor(wrappers, db)
    }

    override fun onCreate(db: SQLiteDatabase) {
        val statementCache = StatementCache(
            null,
            wrapperFor(wrappers, db),
            1
        )
        statementCache.useStatement(
            null,
            "CREATE TABLE User (\n    id  INTEGER NOT NULL PRIMARY KEY,\n    token TEXT,\n    refreshToken TEXT,\n    name TEXT,\n    phone TEXT,\n    avatarLink TEXT\n)",
            null
        )
        statementCache.useStatement(
            null,
            "CREATE TABLE FavoriteAddress (\n    id  INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n    data TEXT NOT NULL\n)",
            null
        )
        statementCache.useStatement(
            null,
            "CREATE TABLE AppState (\n    id INTEGER NOT NULL PRIMARY KEY,\n    isFirstAppLaunch INTEGER,\n    previousMapSettings TEXT,\n    selectedPhoneMask TEXT,\n    referralCode TEXT\n)",
            null
        )
        // The single AppState row (id 1) that the AppState queries read and update: a first launch, no phone mask chosen.
        statementCache.useStatement(
            null,
            "INSERT INTO AppState VALUES (?, ?, ?, ?, ?)",
            DispatchFunction(6, CacheEntry(true, null))
        )
    }

    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        resetPending = true
        wrapperFor(wrappers, db)
        throw SQLiteException("Can't downgrade database from version $oldVersion to $newVersion")
    }

    override fun onOpen(db: SQLiteDatabase) {
        // Skipped after an upgrade because openWrapper is about to close this connection.
        if (!resetPending) {
            wrapperFor(wrappers, db)
        }
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        resetPending = true
        val statementCache = StatementCache(
            null,
            wrapperFor(wrappers, db),
            1
        )
        // The cast throws if config.d is not an array; an empty array lets the upgrade finish with
        // no statements run.
        val migrations = config.d as Array<*>
        if (migrations.isEmpty()) {
            return
        }
        // Any registered upgrade callback makes the upgrade fail
        throw NullPointerException()
    }

    companion object {
        @JvmStatic
        fun wrapperFor(
            wrappers: Array<DatabaseHandle?>,
            database: SQLiteDatabase
        ): DatabaseHandle {
            val wrapper = wrappers[0]
            // Compares by identity: a slot holding a handle for connection A gets a new handle
            // when called with connection B, and a null slot is filled.
            if (wrapper == null || wrapper.database !== database) {
                wrappers[0] = DatabaseHandle(database)
            }
            return wrappers[0]!!
        }
    }
}
