/*
 * Puts a ride choice's label on a full-width card with 2dp elevation, 16dp by 8dp margins and 16dp
 * inner padding. It is composed straight into the caller's composer.
 */
package app.ui5

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.rennero.RideChoice
import app.ui4.RideChoiceLabel

/** A carpool trip's ride choice on a rounded card (compiled form, caller's composer). */
object RideChoiceCards {
    @JvmStatic
    fun RideChoiceCard(rideChoice: RideChoice, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), elevation = 2.dp) {
                Box(Modifier.padding(16.dp)) { RideChoiceLabel(rideChoice) }
            }
        }
        // A composable lambda with no parameters also takes a composer and changed flags. The
        // caller's changed value is not passed on; 0 is sent instead.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
