package app.callbacks

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.history2.HistoryState

@Composable
private fun RideDetailsSheet(modifier: Modifier, state: HistoryState) {
    Column(modifier.padding(16.dp)) {
        val details = state.itemDetails
        if (details != null) {
            details.departureAddressName?.let { Text(it, fontSize = 16.sp) }
            details.destinationAddressName?.let { Text(it, fontSize = 16.sp, modifier = Modifier.padding(top = 8.dp)) }
        }
    }
}

/**
 * A sheet's content, picked by [kind]: 4 is the ride history's details sheet (the opened ride's
 * addresses), [first] its modifier and [second] the history state.
 */
class ComposeSlotLambda2(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : (ColumnScope, Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        when (kind) {
            4 -> RideDetailsSheet(first as Modifier, second as HistoryState)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        (content as Any as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
