package app.listing

import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.lazy.LazyListState

internal class SizeArrayLambda(arity: Int) : Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        p2 as LazyListState
        // Saves [index, offset], the same order ListSelectorLambda.THIRD passes back to the
        // LazyListState constructor.
        return listOf(p2.firstVisibleItemIndex, p2.firstVisibleItemScrollOffset)
    }

    companion object {
        val INSTANCE = SizeArrayLambda(2)
    }
}
