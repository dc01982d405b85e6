package app.listing

import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.lazy.LazyListState

internal class ListSelectorLambda(arity: Int, private val kind: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // kind 0 yields Unit and 1 yields null. 2 builds a LazyListState from a list of at least two
        // ints. Any other kind yields null.
        return when (kind) {
            0 -> Unit
            1 -> null
            2 -> {
                val array = (p1 as List<Int>)
                LazyListState(array[0], array[1])
            }

            else -> null
        }
    }

    companion object {
        val FIRST = ListSelectorLambda(1, 0)
        val SECOND = ListSelectorLambda(1, 1)
        val THIRD = ListSelectorLambda(1, 2)
    }
}
