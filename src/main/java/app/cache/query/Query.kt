package app.cache.query

import java.util.concurrent.CopyOnWriteArrayList

abstract class Query<out T : Any>(
    queries: List<*>,
    val mapper: (jc0.a_2) -> T
) {
    val lock = ci.w_2()
    val listeners = CopyOnWriteArrayList<Any>()

    abstract fun createCursor(): jc0.a_2

    /**
     * Needs exactly one row. A second row throws IllegalStateException, no row throws
     * NullPointerException, and use closes the cursor either way.
     */
    fun executeAsOne(): T {
        val result = createCursor().use { cursor ->
            if (cursor.a.moveToNext()) {
                val value = mapper(cursor)
                if (cursor.a.moveToNext()) {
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
