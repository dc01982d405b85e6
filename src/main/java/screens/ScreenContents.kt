/*
 * Draws the bonuses screen's body inside the scaffold's padding. Once the state's screenState
 * holds InviteDetails, BonusesScreen shows it with the refresh flag and passes its intents on;
 * until then a centred spinner shows.
 */
package screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.bonuses3.BonusesScreen
import app.bonuses6.BonusesScreenState
import app.model4.InviteDetails
import mvi.composeWith

/**
 * The bodies of the screens' scaffolds (`app.bonuses3.ContentScreens`): kind 7, the bonuses screen,
 * its figures once loaded ([BonusesScreen]) and a spinner until then.
 */
class ScreenContents(private val kind: Int, private val state: Any?, private val intent: (Any?) -> Any?) :
    (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = composeWith(composer) {
        // A state of any other type throws ClassCastException.
        val bonuses = state as BonusesScreenState
        Box(Modifier.fillMaxSize().padding(padding)) {
            val loaded = bonuses.screenState
            // Any other screenState, null included, counts as still loading.
            if (loaded is InviteDetails) {
                // Each intent from the bonuses screen goes to intent, and its return value is
                // dropped.
                BonusesScreen(loaded, bonuses.isRefreshing) { intent(it) }
            } else {
                CircularProgressIndicator(Modifier.align(Alignment.Center))
            }
        }
    }
}
