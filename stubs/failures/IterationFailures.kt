// Stands in for the R8 outline that fails an iteration over elements of a type R8 removed.
package failures

object IterationFailures {
    @JvmStatic
    fun unexpected(iterator: Iterator<*>): RuntimeException =
        ClassCastException("unexpected element ${iterator.next()}")
}
