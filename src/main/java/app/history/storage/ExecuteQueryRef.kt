/*
 * A single shared function object that casts its argument to Statement and returns that
 * statement's query cursor.
 */
package app.history.storage

class ExecuteQueryRef private constructor() : (Any?) -> CursorWrapper {
    override fun invoke(p1: Any?): CursorWrapper {
        val it = p1 as Statement

        return it.query()
    }

    companion object {
        @JvmField
        val instance = ExecuteQueryRef()
    }
}
