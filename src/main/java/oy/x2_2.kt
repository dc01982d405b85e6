/*
 * Picks a sheet body by kind. Kind 10 composes the active orders list in the given composer, with
 * the list's items built by MultiLambda 17 from the state and the intent handler. Any other kind
 * throws.
 */
package oy

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.actions2.MultiLambda
import app.orders3.OrdersState

/** Bodies of the sheet screens (R8 lambda group); 10 = the active orders sheet: its list ([MultiLambda] 17). */
class x2_2(private val kind: Int, private val state: Any?, private val performIntent: (Any?) -> Any?) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        when (kind) {
            10 -> mvi.composeWith(composer) { ordersList(state as OrdersState, performIntent) }
            else -> throw IllegalStateException("unknown sheet body $kind")
        }
    }
}

/**
 * Keyed on both arguments, so the item content is rebuilt only when the state or the intent
 * handler changes, not on every recomposition.
 */
private val ordersList: @Composable (OrdersState, (Any?) -> Any?) -> Unit = { state, performIntent ->
    val content = remember(state, performIntent) { MultiLambda(17, state, performIntent) }
    LazyColumn(Modifier.fillMaxWidth()) { content(this) }
}
