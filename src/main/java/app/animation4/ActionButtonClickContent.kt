/*
 * Composes an overlay of an arrival-time banner and a pin animation, both fed from two flags and
 * fields of MapState. Before composing, it writes Unit into the shared focused state.
 */
package app.animation4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import app.map.state.MapState
import app.mapstate.MapSideEffect
import kotlinx.coroutines.flow.SharedFlow
import mvi.composeWith

class ActionButtonClickContent(
    val focused: MutableState<Unit>,
    val text: Boolean,
    val color: Boolean,
    val router: MapState,
    val textState: String?,
    val showBanner: Float,
    val scrollState: () -> SharedFlow<MapSideEffect>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // The low two bits equal 2 only when no argument changed, so the body is skipped only
        // then, and only if the composer also allows skipping.
        if ((i and 3) != 2 || !composer.skipping) {
            focused.value = Unit
            composer.startReplaceableGroup(1912966814)
            // The banner shows only when both flags hold, the pin is not loading, text is present,
            // the create button is ready and magnetting is allowed. A null text is passed on as an
            // empty string.
            composeWith(composer) { ArrivedTimeBanner(
                text && color && !router.isPinPositionLoading && textState != null && router.isCreateButtonReady && router.canMagnetToPickupPoint,
                textState ?: "" ) }
            composeWith(composer) { PinAnimation(
                text && color,
                Dp(showBanner),
                router.isPinPositionLoading,
                router.zoomPolylineEnabled,
                router.canMagnetToPickupPoint,
                scrollState ) }
            composer.endReplaceableGroup()
            return
        }
        composer.skipToGroupEnd()
    }
}
