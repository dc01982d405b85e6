// Stand-in for androidx.compose.foundation.lazy.layout.q1_2 in its SQLite role: R8 put the database
// open-helper callback (schema version plus after-version callbacks) under this name; App builds
// it for the app database, AppDatabaseHelper reads the version and callbacks, CorruptionHandler
// deletes damaged database files through it. The response parser also builds it as OkHttp's status line.
package androidx.compose.foundation.lazy.layout

import android.database.sqlite.SQLiteDatabase
import android.util.Log
import java.io.File

class q1_2(
    /** Schema version handed to SQLiteOpenHelper. */
    @JvmField val b: Int,
    /** Callbacks run after a version during an upgrade; none are registered. */
    @JvmField val d: Array<Any?> = emptyArray()
) {
    /** OkHttp's StatusLine role of the same merged name: a = protocol, b = code, c = message. */
    @JvmField var a: okhttp3.Protocol? = null
    @JvmField var c: String = ""

    constructor(protocol: okhttp3.Protocol, code: Int, message: String) : this(code) {
        a = protocol
        c = message
    }

    companion object {
        /** Deletes a database file and its journal files; in-memory and blank paths are skipped. */
        @JvmStatic
        fun f(path: String?) {
            if (path == null || path.equals(":memory:", ignoreCase = true)) return
            if (path.trim().isEmpty()) return
            Log.w("SupportSQLite", "deleting the database file: $path")
            try {
                SQLiteDatabase.deleteDatabase(File(path))
            } catch (e: Exception) {
                Log.w("SupportSQLite", "delete failed: ", e)
            }
        }
    }
}
