package app.statement

import com.squareup.sqldelight.db.SqlPreparedStatement

/**
 * Binds a favourite address row's id as a statement's only argument (the DELETE by id); [kind] is
 * the index of the binder group the statement was written with.
 */
class IdBinder(@JvmField val kind: Int, private val id: Long) : (Any?) -> Unit {
    override fun invoke(statement: Any?) {
        (statement as SqlPreparedStatement).bindLong(1, id)
    }
}
