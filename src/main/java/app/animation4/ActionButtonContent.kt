package app.animation4

import androidx.compose.runtime.Composer
import app.map.state.MapState

class ActionButtonContent(
    val text: Boolean,
    val title: Boolean,
    val showTextField: MapState,
    val puzzleButton: String?,
    val text_size: Float,
    val buttonAction: Function0<Unit>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        if ((i and 3) != 2 || !composer.skipping) {
            composer.startReplaceableGroup(1912966814)
            // The banner shows only if both flags are set, the pin is not loading, text exists,
            // the create button is ready and magnet is allowed; "" stands in for null text only
            // while it is hidden.
            ArrivedTimeBanner(
                text && title && !showTextField.isPinPositionLoading && puzzleButton != null && showTextField.isCreateButtonReady && showTextField.canMagnetToPickupPoint,
                puzzleButton ?: "",
                composer,
                0
            )
            PinAnimation(
                text && title,
                text_size,
                showTextField.isPinPositionLoading,
                showTextField.isZoomPolylineEnabled,
                showTextField.canMagnetToPickupPoint,
                buttonAction,
                composer,
                48
            )
            composer.endReplaceableGroup()
            return
        }
        composer.skipToGroupEnd()
    }
}
