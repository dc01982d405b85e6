package app.binding

import com.squareup.sqldelight.db.SqlPreparedStatement

/**
 * Binds one text value (a favourite address as JSON) as a statement's only argument; [kind] is the
 * index of the binder group the statement was written with.
 */
class TextBinder(private val text: String, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(statement: Any?) {
        (statement as SqlPreparedStatement).bindString(1, text)
    }
}
