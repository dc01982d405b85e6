package app.telrono

import app.prinono.state.ModeChanged
import app.rennero.RideChoice
import app.model.state.PrinonoModeSelection
import app.listing.d
import androidx.compose.foundation.lazy.LazyListState

/**
 * Turns a chosen ride mode into an event for the callback; role picks which event type is sent.
 */
class ModeCallback(
    val owner: LazyListState,
    val callback: (Any?) -> Any?,
    val role: Int,
) : (RideChoice) -> Unit {
    override fun invoke(mode: RideChoice) {
        when (role) {
            // Role 0 sends ModeChanged; any other role sends PrinonoModeSelection, with the same
            // three arguments.
            0 -> callback(ModeChanged(mode, owner.d.h(), owner.d.i()))
            else -> callback(PrinonoModeSelection(mode, owner.d.h(), owner.d.i()))
        }
    }
}
