/*
 * A single shared function object that casts its argument to Statement and runs its execute
 * method.
 */
package app.history.storage

class ExecuteStatementRef private constructor() : (Any?) -> Unit {
    override fun invoke(p1: Any?): Unit {
        val it = p1 as Statement

        it.execute()
    }

    companion object {
        @JvmField
        val instance = ExecuteStatementRef()
    }
}
