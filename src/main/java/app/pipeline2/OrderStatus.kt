package app.pipeline2

import database.ProgramHandle

/**
 * One argument bound to a query when its cursor is made: kind 1 binds a Long, kind 2 a String;
 * a null value binds SQL NULL.
 */
class OrderStatus(
    private val value: Any?,
    private val index: Int,
    private val kind: Int,
) : (ProgramHandle) -> Unit {
    override fun invoke(handle: ProgramHandle) {
        val program = handle.program
        when {
            value == null -> program.bindNull(index)
            kind == 1 -> program.bindLong(index, value as Long)
            kind == 2 -> program.bindString(index, value as String)
            else -> throw IllegalArgumentException("unknown kind $kind")
        }
    }
}
