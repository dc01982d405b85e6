// Stands in for SQLDelight's TransacterImpl (the base of the generated *Queries classes), over the
// app's own statement driver: it tells a query's listeners that its rows changed.
package app.db.runtime

import app.cache.query.Query
import app.history.storage.SqlDriver

abstract class TransacterBase(private val driver: SqlDriver) {
    /** Runs each listener registered on the queries [queryList] returns. */
    fun notifyQueries(queryList: () -> List<Query<*>>) {
        for (query in queryList()) {
            for (listener in query.listeners) {
                (listener as? Function0<*>)?.invoke()
            }
        }
    }

    /** The same, for a compiled supplier of the queries (a raw Function0 that returns their list). */
    @JvmName("notifyQueriesOf")
    fun notifyQueries(queryList: Function0<*>) {
        @Suppress("UNCHECKED_CAST")
        notifyQueries { queryList.invoke() as List<Query<*>> }
    }
}
