// Stands in for androidx.collection's MutableScatterSet (and its default capacity) as
// ui.focus.FocusTransactionManager keeps its pending focus targets and listeners in them.
package collection

class RideType<E> : LinkedHashSet<E>()

object BaseResult {
    @JvmField
    val defaultCapacity: Int = 16
}
