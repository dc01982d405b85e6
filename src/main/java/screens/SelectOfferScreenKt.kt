/*
 * Lists the drivers' offers under the select-driver title, three rows per offer. The first row
 * reads driver, car and price; the accept and reject rows send Accept or Reject with that offer.
 */
package screens

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import kz.taksiregion.client.R
import mvi.MviScreen
import mvi.ScreenRow
import mvi.composeWith
import mvi.sendIntent
import selectoffer.SelectOfferIntent
import selectoffer.SelectOfferState

/** The drivers' offers, each with accept and reject rows. */
object SelectOfferScreenKt {
    @JvmStatic
    fun SelectOfferScreen(state: SelectOfferState, onIntent: Function1<*, *>, composer: Composer, changed: Int) = composeWith(composer) {
        // Both labels are read once, outside the loop, and shared by every offer's rows.
        val accept = stringResource(R.string.accept_offer)
        val reject = stringResource(R.string.reject_offer)
        // Three offers give nine rows; with no offers the list passed is empty.
        MviScreen(stringResource(R.string.haggles_select_driver), state.offers.flatMap { offer ->
            listOf(
                ScreenRow("${offer.driverName}, ${offer.car}: ${offer.price}"),
                ScreenRow(accept) { onIntent.sendIntent(SelectOfferIntent.Accept(offer)) },
                ScreenRow(reject) { onIntent.sendIntent(SelectOfferIntent.Reject(offer)) },
            )
        })
    }
}
