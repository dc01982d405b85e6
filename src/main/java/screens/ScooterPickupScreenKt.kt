package screens

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import kz.taksiregion.client.R
import mvi.MviScreen
import mvi.ScreenRow
import mvi.composeWith
import mvi.sendIntent
import scooterpickup.ScooterPickupIntent
import scooterpickup.ScooterPickupState

/** The scooter to pick up and how far it is, with the button that unlocks it. */
object ScooterPickupScreenKt {
    @JvmStatic
    fun ScooterPickupScreen(state: ScooterPickupState, onIntent: Function1<*, *>, composer: Composer, changed: Int) = composeWith(composer) {
        MviScreen(state.scooterNumber, listOf(ScreenRow(state.distance)), if (state.unlocking) null else stringResource(R.string.btn_continue)) {
            onIntent.sendIntent(ScooterPickupIntent.Unlock)
        }
    }
}
