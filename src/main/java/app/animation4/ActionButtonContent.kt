/*
 * Composes an arrival-time banner and a pin animation from two flags, a MapState, an optional
 * text, a size and a supplier of map side effects, without writing any state.
 */
package app.animation4

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp
import app.map.state.MapState
import app.mapstate.MapSideEffect
import kotlinx.coroutines.flow.SharedFlow
import mvi.composeWith

class ActionButtonContent(
    val text: Boolean,
    val title: Boolean,
    val showTextField: MapState,
    val puzzleButton: String?,
    val text_size: Float,
    val buttonAction: () -> SharedFlow<MapSideEffect>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // Skips only when the low two flag bits are 2 (nothing changed) and the composer is
        // skipping.
        if ((i and 3) != 2 || !composer.skipping) {
            composer.startReplaceableGroup(1912966814)
            // For example, both flags true, no pin loading, text "5", create ready and magnet
            // allowed show the banner. Any false condition, or a null text, hides it and passes
            // "".
            composeWith(composer) { ArrivedTimeBanner(
                text && title && !showTextField.isPinPositionLoading && puzzleButton != null && showTextField.isCreateButtonReady && showTextField.canMagnetToPickupPoint,
                puzzleButton ?: "" ) }
            // The raw Float becomes a Dp, and the side-effect supplier is handed on without being
            // called.
            composeWith(composer) { PinAnimation(
                text && title,
                Dp(text_size),
                showTextField.isPinPositionLoading,
                showTextField.zoomPolylineEnabled,
                showTextField.canMagnetToPickupPoint,
                buttonAction ) }
            composer.endReplaceableGroup()
            return
        }
        composer.skipToGroupEnd()
    }
}
