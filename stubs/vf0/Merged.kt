// Stand-in for vf0.b_2: top-level functions R8 merged under one name: roundToInt (kotlin.math) and
// SQLDelight's Query(...) factory.
package vf0

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import kotlin.math.roundToInt

object b_2 {
    /** Float.roundToInt() */
    @JvmStatic
    fun d(value: Float): Int = value.roundToInt()

    /** Query(identifier, queries, driver, fileName, label, query, mapper) */
    @JvmStatic
    fun <RowType : Any> a(
        identifier: Int,
        queries: MutableList<Query<*>>,
        driver: SqlDriver,
        fileName: String,
        label: String,
        query: String,
        mapper: (SqlCursor) -> RowType,
    ): Query<RowType> = com.squareup.sqldelight.Query(identifier, queries, driver, fileName, label, query, mapper)
}
