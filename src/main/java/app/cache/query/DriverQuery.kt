package app.cache.query

/**
 * toString gives fileName:queryName, which executeAsOne puts into its error messages.
 */
class DriverQuery<out T : Any>(
    val identifier: Int,
    queries: List<*>,
    val driver: jc0.g_2,
    val fileName: String,
    val queryName: String,
    val sql: String,
    mapper: (jc0.a_2) -> T
) : Query<T>(queries, mapper) {

    override fun createCursor(): jc0.a_2 =
        driver.a(identifier, jc0.d_2(sql, driver, 0), null, jc0.f_2.a) as jc0.a_2

    override fun toString(): String = "$fileName:$queryName"
}
