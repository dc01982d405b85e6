package ui.effects

import androidx.compose.runtime.Composer
import app.map.marker.ScooterMarker
import app.ui5.scooterStateContent
import components.composeIn

/** A scooter's map marker (its battery or parking state) in the form the compiled sheets call it. */
object ScooterMarkers {
    @JvmStatic fun marker(marker: ScooterMarker, composer: Composer, changed: Int) =
        composeIn(composer) { scooterStateContent(marker) }
}
