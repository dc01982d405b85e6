/*
 * Closeable wrapper around one SQLiteDatabase whose close closes that database; EMPTY_STRING_ARRAY
 * is a shared zero-length array.
 */
package database;

import android.database.sqlite.SQLiteDatabase;

import java.io.Closeable;

public final class DatabaseHandle implements Closeable {
    public static final String[] EMPTY_STRING_ARRAY = new String[0];
    public final SQLiteDatabase database;

    public DatabaseHandle(SQLiteDatabase database) {
        this.database = database;
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        this.database.close();
    }
}
