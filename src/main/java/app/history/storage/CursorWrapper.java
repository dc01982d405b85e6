/*
 * Adapts an Android Cursor to the SqlCursor interface. next advances the row, and the typed
 * getters then read from the current row. Every getter checks isNull first, so SQL NULL comes back
 * as Java null rather than as 0, 0.0 or an empty array. close releases the wrapped cursor.
 */
package app.history.storage;

import android.database.Cursor;

import java.io.Closeable;

public final class CursorWrapper implements Closeable, com.squareup.sqldelight.db.SqlCursor {
    public final Cursor cursor;

    public CursorWrapper(Cursor cursor) {
        this.cursor = cursor;
    }

    public final String getString(int columnIndex) {
        Cursor cursor = this.cursor;
        if (cursor.isNull(columnIndex)) {
            return null;
        }
        return cursor.getString(columnIndex);
    }

    /**
     * Always reads column 0. The null check keeps a NULL there from turning into 0L.
     */
    public final Long getLongOrNull() {
        Cursor cursor = this.cursor;
        if (cursor.isNull(0)) {
            return null;
        }
        return cursor.getLong(0);
    }

    @Override
    public final boolean next() {
        // Returns false once the cursor moves past the last row, and the getters should only be
        // called after a true result.
        return cursor.moveToNext();
    }

    @Override
    public final Long getLong(int columnIndex) {
        return cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex);
    }

    @Override
    public final byte[] getBytes(int columnIndex) {
        // Blob columns come back as the raw byte array, or as null for SQL NULL.
        return cursor.isNull(columnIndex) ? null : cursor.getBlob(columnIndex);
    }

    @Override
    public final Double getDouble(int columnIndex) {
        return cursor.isNull(columnIndex) ? null : cursor.getDouble(columnIndex);
    }

    @Override
    public final void close() {
        this.cursor.close();
    }
}
