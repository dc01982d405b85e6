package app.ui5

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.map.marker.ScooterBadgeStyle
import app.map.marker.Tariffs

// The parts of a selected scooter's status sheet that [StateScreens.RenderStatusScreen] draws.

/** The scooter's picture, its name and number, and its battery charge ([battery], in percent) in a badge. */
@Composable
fun ScooterCard(name: String, number: String, battery: Float, badgeStyle: ScooterBadgeStyle, image: @Composable () -> Unit) {
    Column(horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier.padding(16.dp)) {
        Box(Modifier.size(120.dp)) { image() }
        Text(name, fontSize = 18.sp)
        Text(number, fontSize = 14.sp)
        Surface(
            shape = RoundedCornerShape(badgeStyle.cornerRadius.dp),
            border = BorderStroke(badgeStyle.borderWidth.dp, Color(badgeStyle.color.toULong())),
            modifier = Modifier.padding(top = 8.dp),
        ) {
            Text("${battery.toInt()}%", modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp))
        }
    }
}

/**
 * The scooter's per-minute tariff and the button that books it, enabled once the tariffs are
 * loaded ([enabled]). [onTariffSelected] opens a tariff's details; this sheet has no distance or
 * city to hand it, so it is not called here.
 */
@Composable
fun BookingButtons(
    tariffs: Tariffs,
    enabled: Boolean,
    onBook: () -> Unit,
    text: String,
    onTariffSelected: (Tariffs, Int, String, String) -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        tariffs.perMinute?.let { Text("${it.displayName}: ${it.minuteCost} ${tariffs.currency}") }
        Button(onClick = onBook, enabled = enabled, modifier = Modifier.fillMaxWidth().padding(top = 8.dp)) { Text(text) }
    }
}

/** Shown while the scooter's details load. */
@Composable
fun ScooterLoadingPlaceholder() {
    CircularProgressIndicator(Modifier.padding(24.dp))
}
