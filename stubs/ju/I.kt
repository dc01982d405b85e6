// Stands in for androidx.core.util.Preconditions under its R8 name (ju.i): d = checkArgumentNonnegative.
package ju

object i {
    @JvmStatic fun d(value: Int): Int = androidx.core.util.Preconditions.checkArgumentNonnegative(value)
}
