/*
 * Runs one fixed SQL string through the driver under an integer identifier. It names the query
 * fileName:queryName, and Query puts that name into its error messages.
 */
package app.cache.query

import app.history.storage.CursorWrapper
import app.history.storage.ExecuteQueryRef
import app.history.storage.SqlDriver
import app.history.storage.StatementFactory

class DriverQuery<out T : Any>(
    val identifier: Int,
    queries: List<*>,
    val driver: SqlDriver,
    val fileName: String,
    val queryName: String,
    val sql: String,
    mapper: (CursorWrapper) -> T
) : Query<T>(queries, mapper) {

    /**
     * Each call opens a new cursor. The driver's result is cast, so a non-cursor result throws
     * ClassCastException.
     */
    override fun createCursor(): CursorWrapper =
        driver.withStatement(identifier, StatementFactory(sql, driver, 0), null, ExecuteQueryRef.instance) as CursorWrapper

    override fun toString(): String = "$fileName:$queryName"
}
