/*
 * Turns a cursor made by a subclass into mapped rows: executeAsList collects every row, and
 * executeAsOne requires exactly one. Each call creates its own cursor, and use closes it even when
 * mapping or a row check throws.
 */
package app.cache.query

import app.history.storage.CursorWrapper
import java.util.concurrent.CopyOnWriteArrayList

abstract class Query<out T : Any>(
    queries: List<*>,
    val mapper: (CursorWrapper) -> T
) {
    val lock = Any()
    val listeners = CopyOnWriteArrayList<Any>()

    abstract fun createCursor(): CursorWrapper

    /** Every row, mapped in order; the cursor is closed afterwards. */
    fun executeAsList(): List<T> = createCursor().use { cursor ->
        val rows = ArrayList<T>()
        while (cursor.cursor.moveToNext()) rows.add(mapper(cursor))
        rows
    }

    /**
     * No rows throws NullPointerException, and a second row throws IllegalStateException after the
     * first row has been mapped. Only a single row returns its mapped value.
     */
    fun executeAsOne(): T {
        val result = createCursor().use { cursor ->
            if (cursor.cursor.moveToNext()) {
                val value = mapper(cursor)
                if (cursor.cursor.moveToNext()) {
                    throw IllegalStateException("ResultSet returned more than 1 row for $this")
                }
                value
            } else {
                null
            }
        }
        return result ?: throw NullPointerException("ResultSet returned null for $this")
    }
}
