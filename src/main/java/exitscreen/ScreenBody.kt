/*
 * Draws the family history screen as a bottom sheet holding a lazy list of the state's family
 * history items. Tapping a row sends an OpenOrder intent with the tapped order and that row's
 * index to performIntent.
 */
package exitscreen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.bottomsheet.showBottomSheet
import app.history.Label
import app.ui5.FamilyHistoryItem
import handles.ContentHandle
import history.HistoryIntent
import kotlinx.coroutines.flow.MutableSharedFlow
import screenstate.ScreenState

/**
 * The family history screen's body: a sheet (hidden by the exit signal, [exit] once it is gone) listing the
 * family's orders below the top inset; a tap opens the order with its index.
 */
class ScreenBody(
    private val exit: () -> Unit,
    private val exitHandler: MutableSharedFlow<Any?>,
    private val offset: Dp,
    private val handle: ContentHandle,
    private val state: ScreenState,
    private val performIntent: (Any?) -> Unit,
) : (Composer, Int) -> Unit {
    /**
     * Runs the composable body with the caller's composer and change flags, because this class is
     * called as a plain two-argument function.
     */
    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, changed)
    }

    private val body: @Composable () -> Unit = {
        showBottomSheet("FamilyHistorySheetContainer", exit, exitHandler) {
            // The top padding of offset keeps the first row below the inset, and the scroll
            // position is kept in handle's listState rather than here.
            LazyColumn(Modifier.padding(top = offset), state = handle.listState) {
                // The index comes from itemsIndexed, so tapping the third row sends index 2.
                itemsIndexed(state.familyHistoryItems) { index, item ->
                    FamilyHistoryItem(
                        { order, _ -> performIntent(HistoryIntent.OpenOrder(order, index)) },
                        item as Label,
                        currentComposer,
                        0,
                    )
                }
            }
        }
    }
}
