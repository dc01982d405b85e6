/*
 * DatabaseErrorHandler that runs when SQLite reports corruption. It finds the DatabaseHandle for
 * the damaged database among the handles it was given and hands file paths to q1_2.f. A database
 * that is already closed has only its main path passed on. An open one is first asked for its
 * attached databases and then closed, and the paths are passed afterwards.
 */
package database;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.util.Pair;

import androidx.compose.foundation.lazy.layout.q1_2;

import java.util.Iterator;
import java.util.List;

public final class CorruptionHandler implements DatabaseErrorHandler {
    public final DatabaseHandle[] connections;

    public CorruptionHandler(q1_2 callback, DatabaseHandle[] databaseHandles) {
        this.connections = databaseHandles;
    }

    @Override // android.database.DatabaseErrorHandler
    public final void onCorruption(SQLiteDatabase corruptDatabase) {
        DatabaseHandle handle = AppDatabaseHelper.wrapperFor(this.connections, corruptDatabase);
        Log.e("SupportSQLite", "Corruption reported by sqlite on database: " + handle.database.getPath());
        SQLiteDatabase database = handle.database;
        // Nothing is closed on this path and attached databases are not queried.
        if (!database.isOpen()) {
            q1_2.f(database.getPath());
            return;
        }
        List<Pair<String, String>> list = null;
        try {
            try {
                // If listing throws SQLiteException, list stays null and the finally block falls
                // back to the main path.
                list = database.getAttachedDbs();
            } catch (SQLiteException ignored) {
            }
            // Closing happens before any path is passed on, and the finally block still runs if
            // close throws.
            handle.close();
        } finally {
            // Delete every attached database file, or the main file when none are known.
            if (list != null) {
                Iterator<Pair<String, String>> it = list.iterator();
                while (it.hasNext()) {
                    // Android returns each attached database as a (name, path) pair, so second is
                    // the file path.
                    q1_2.f((String) it.next().second);
                }
            } else {
                q1_2.f(database.getPath());
            }
        }
    }
}
