package addresses

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import address.CommonAddressInfo
import app.address.AddressState
import app.address.AddressesIntent
import app.ui4.AddressCards

/**
 * The saved-addresses card's content: the addresses of [state] in a list scrolled by [listState],
 * padded at the bottom by [bottomPadding] dp (the navigation bar while the keyboard is hidden);
 * picking one sends [AddressesIntent.Select].
 */
class AddressListContent(
    private val bottomPadding: Float,
    private val listState: LazyListState,
    private val state: AddressState,
    private val performIntent: (Any?) -> Unit,
) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        LazyColumn(state = listState, contentPadding = PaddingValues(bottom = bottomPadding.dp)) {
            items(state.addresses) { address ->
                AddressCards.AddressItem(CommonAddressInfo(address.id, address.name, address.details, address.parentName, null, null, null, null)) {
                    performIntent(AddressesIntent.Select(it))
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as Any as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
