/*
 * Shows the rent-ending screen through MviScreen: one row with the error when there is one and no
 * rows otherwise, plus a confirm action that sends EndRent.
 */
package ui

import androidx.compose.runtime.Composer
import kz.taksiregion.client.R
import androidx.compose.ui.res.stringResource
import mvi.MviScreen
import mvi.ScreenRow
import mvi.composeWith
import mvi.sendIntent
import rentendingstate.RentEndingIntent
import rentendingstate.RentEndingState

/** The rent-ending screen: its error if ending failed, and the button that ends the rent. */
object RentEndingScreenKt {
    @JvmStatic
    fun RentEndingScreen(state: RentEndingState, onIntent: Function1<*, *>, sideEffect: kotlin.reflect.KProperty0<*>, composer: Composer, changed: Int) =
        composeWith(composer) {
            MviScreen(
                "",
                listOfNotNull(state.error?.let { ScreenRow(it) }),
                buttonText = if (state.isEnding) null else stringResource(R.string.confirm),
            ) { onIntent.sendIntent(RentEndingIntent.EndRent) }
        }
}
