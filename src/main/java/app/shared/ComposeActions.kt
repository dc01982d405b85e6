package app.shared

import app.map.state.MapState
import app.map.state.SetScooter

/**
 * The map sheet's taps that carry the screen's state: kind 8, "back to the other scooters", drops
 * the scooter picked so that all scooters near the user show again.
 */
class ComposeActions(private val kind: Int, private val onSelect: (Any?) -> Any?, private val ride: MapState) : () -> Unit {
    override fun invoke() {
        when (kind) {
            8 -> onSelect(SetScooter(null))
        }
    }
}
