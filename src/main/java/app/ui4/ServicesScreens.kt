/*
 * Lists the services in a lazy column drawn with the caller's composer. Tapping a row hands that
 * service value to performIntent, and the row equal to state.selected is drawn bold.
 */
package app.ui4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.services.ServicesState
import components.composeIn

/** The services screen, in the form ComposeContentWrapper's restart calls it: a row per service; a tap hands the service to performIntent. */
fun ServicesScreen(state: ServicesState, performIntent: (Any?) -> Unit, composer: Composer, changed: Int) =
    composeIn(composer) {
        LazyColumn {
            // fillMaxWidth comes before clickable, so the whole row width takes taps. The padding
            // comes after it, so the padded area is inside the touch target too.
            items(state.services) { service ->
                Text(
                    service,
                    modifier = Modifier.fillMaxWidth().clickable { performIntent(service) }.padding(horizontal = 16.dp, vertical = 12.dp),
                    fontWeight = if (service == state.selected) FontWeight.Bold else FontWeight.Normal,
                )
            }
        }
    }
