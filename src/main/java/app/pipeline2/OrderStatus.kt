package app.pipeline2

import database.ProgramHandle

/**
 * One argument bound to a query when its cursor is made: kind 1 binds a Long, kind 2 a String,
 * kind 3 bytes, kind 4 a Double;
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
            kind == 3 -> program.bindBlob(index, value as ByteArray)
            kind == 4 -> program.bindDouble(index, value as Double)
            else -> throw IllegalArgumentException("unknown kind $kind")
        }
    }
}
