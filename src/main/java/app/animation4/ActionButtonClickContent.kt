package app.animation4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.map.state.MapState

class ActionButtonClickContent(
    val focused: MutableState<Unit>,
    val text: Boolean,
    val color: Boolean,
    val router: MapState,
    val textState: String?,
    val showBanner: Float,
    val scrollState: Function0<Unit>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        if ((i and 3) != 2 || !composer.skipping) {
            // Written on every run of this body, before banner and pin, not only on a click.
            focused.value = Unit
            composer.startReplaceableGroup(1912966814)
            // The banner shows only with both flags set, the pin not loading, text present, the
            // create button ready and magnet allowed; for null text "" is passed while it stays
            // hidden.
            ArrivedTimeBanner(
                text && color && !router.isPinPositionLoading && textState != null && router.isCreateButtonReady && router.canMagnetToPickupPoint,
                textState ?: "",
                composer,
                0
            )
            PinAnimation(
                text && color,
                showBanner,
                router.isPinPositionLoading,
                router.isZoomPolylineEnabled,
                router.canMagnetToPickupPoint,
                scrollState,
                composer,
                48
            )
            composer.endReplaceableGroup()
            return
        }
        composer.skipToGroupEnd()
    }
}
