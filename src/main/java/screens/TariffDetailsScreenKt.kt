/*
 * Shows one tariff: its name as the title, a row for each price line, a description row, and a
 * close button that sends Close.
 */
package screens

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import kz.taksiregion.client.R
import mvi.MviScreen
import mvi.ScreenRow
import mvi.composeWith
import mvi.sendIntent
import tariffdetails.TariffDetailsIntent
import tariffdetails.TariffDetailsState

/** A tariff's name, price lines and description, with a close button. */
object TariffDetailsScreenKt {
    @JvmStatic
    fun TariffDetailsScreen(state: TariffDetailsState, onIntent: Function1<*, *>, composer: Composer, changed: Int) = composeWith(composer) {
        // The description always comes last, so two price lines give three rows.
        MviScreen(state.name, state.prices.map { ScreenRow(it) } + ScreenRow(state.description), stringResource(R.string.close)) {
            onIntent.sendIntent(TariffDetailsIntent.Close)
        }
    }
}
