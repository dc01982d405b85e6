/*
 * Shows the scooter tariff's description at 16 sp in a full-width column with 16 dp padding on
 * every side.
 */
package app.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.scooter.state.TariffIntent
import app.scooter.state.TariffState

/** The scooter tariff tile's card: the tariff's description. */
@Composable
fun TariffCardContent(state: TariffState, performIntent: (TariffIntent) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        // The description is drawn as given, with no fallback for empty text.
        Text(text = state.tariffDescription, fontSize = 16.sp)
    }
}
