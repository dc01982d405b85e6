package app.backicon

import com.squareup.sqldelight.db.SqlPreparedStatement

/**
 * Binds a row's new data and then its id (UPDATE ... SET data = ? WHERE id = ?); [kind] is the
 * index of the binder group the statement was written with.
 */
class StatementBinder(private val data: String, private val id: Long, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(statement: Any?) {
        (statement as SqlPreparedStatement).run {
            bindString(1, data)
            bindLong(2, id)
        }
    }
}
