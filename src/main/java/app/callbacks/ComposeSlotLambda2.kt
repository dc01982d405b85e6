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
    @Composable
    private fun Content() {
        when (kind) {
            4 -> RideDetailsSheet(first as Modifier, second as HistoryState)
        }
    }

    // Reached through a composable lambda that takes this object, so that a new one (new state) is
    // drawn again (as app.bonus.ScreenContentLambda); an unchecked cast, as Kotlin's checked cast
    // to Function3 fails on the ComposableLambda.
    private companion object {
        val content: @Composable (ComposeSlotLambda2) -> Unit = { it.Content() }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> functionOf(lambda: Any): T = lambda as T

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Only the force bit is handed on: the argument's bits are left unknown, so a new one is compared.
        functionOf<Function3<ComposeSlotLambda2, Composer, Int, Unit>>(content).invoke(this, composer, changed and 1)
    }
}
