/*
 * Draws one of two cards behind a single (Composer, Int) entry point. The kind given at
 * construction picks the card: the address search field or the bonus-and-stars rating card. The
 * state is cast to the type that card expects. Both cards send user actions back through
 * performIntent: the field as a query-changed intent, and the stars through an
 * AmountChangeHandler. Any kind other than 2 or 14 draws nothing. A state of the wrong type for
 * its kind fails with ClassCastException.
 */
package cards

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.TextField
import androidx.compose.ui.res.stringResource
import app.address.AddressState
import app.address.AddressesIntent
import app.bonus.state.BonusSumState
import app.trip.AmountChangeHandler
import kz.taksiregion.client.R

/**
 * Shows the bonus sum, if there is one, above five stars.
 */
@Composable
private fun RatingCard(state: BonusSumState, performIntent: (Any?) -> Any?) {
    // A new handler is built on each composition. Each star's click calls it with that star's
    // number as a float, so tapping the fourth star passes 4.0f.
    val onRate = AmountChangeHandler(state, { performIntent(it) }, 0)
    // A missing rating at any level of the chain gives 0, which leaves every star disabled.
    val rate = state.orderRating?.displayedRating?.rate?.toInt() ?: 0
    Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        state.bonusSum?.let { Text(it, fontSize = 24.sp) }
        Row(Modifier.padding(top = 12.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            // Star n is enabled when n <= rate. With a rate of 3, stars 1 to 3 show enabled and
            // stars 4 and 5 disabled.
            for (star in 1..5) {
                Image(
                    painterResource(if (star <= rate) R.drawable.ic_star_enabled else R.drawable.ic_star_disabled),
                    contentDescription = null,
                    modifier = Modifier.size(32.dp).clickable { onRate(star.toFloat()) },
                )
            }
        }
    }
}

@Composable
private fun AddressSearchCard(state: AddressState, performIntent: (Any?) -> Any?) {
    // Shows firstAddress when its type equals selectedAddress, and secondAddress otherwise. Each
    // edit only sends the typed text as QueryChanged, so the shown value changes only when the
    // state does.
    TextField(
        value = (if (state.firstAddress.type == state.selectedAddress) state.firstAddress else state.secondAddress).name,
        onValueChange = { performIntent(AddressesIntent.QueryChanged(it)) },
        modifier = Modifier.fillMaxWidth(),
        singleLine = true,
        placeholder = { Text(stringResource(R.string.addresses_where)) },
    )
}

/** A card's content, picked by [kind]: 2 is the saved-addresses screen's search card, 14 is the trip rating sheet's card (bonus sum and the stars to rate with). */
class CardContentLambda(
    private val kind: Int,
    private val state: Any?,
    private val performIntent: (Any?) -> Any?,
) : (Composer, Int) -> Unit {
    /**
     * The when has no else branch, so an unknown kind composes nothing.
     */
    private val content: @Composable () -> Unit = {
        when (kind) {
            2 -> AddressSearchCard(state as AddressState, performIntent)
            14 -> RatingCard(state as BonusSumState, performIntent)
        }
    }

    /**
     * The double cast through Any reaches the compiled (Composer, Int) form of the composable
     * lambda, so this non-composable invoke can run it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as Any as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
