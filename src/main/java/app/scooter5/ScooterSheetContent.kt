/*
 * Holds two composable bodies that run in an animated-visibility scope. ScooterMapContent picks
 * one of three map-state holders by the map provider's ordinal. It wraps that holder in a
 * MapStateLambda factory, which is kept in the composer slot, and passes the factory to a_2.a. It
 * then passes a DispatchingLambda together with viewState.mapSettings to b_2.e.
 * ScooterSheetContent builds a container from sheetState.alpha and places a TariffCardContent,
 * built from all its inputs, inside e2_2.k.
 */
package app.scooter5

import androidx.compose.runtime.*
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.k_2
import androidx.compose.ui.viewinterop.a_2
import app.estimates.ButtonSheetState
import app.map.BaseMapController
import app.telrono.ui.MapStateLambda
import app.map.state.MapState
import app.json.DispatchingLambda
import app.pipeline2.e2_2
import app.ui4.dc_2
import app.ui4.ec_2
import map.MapConfig
import tariffs.TariffCardContent
import x1.f_2
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class ScooterMapContent(
    private val viewState: MapState,
    private val preferences: BaseMapController,
    private val config: MapConfig,
    private val onEvent: (Any?) -> Unit,
    private val primaryMapViewState: MutableState<*>,
    private val secondaryMapViewState: MutableState<*>,
    private val tertiaryMapViewState: MutableState<*>,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: AnimatedVisibilityScope, composer: Composer, flags: Int) {
        // Each map provider gets its own view factory.
        when (viewState.mapSettings.provider.ordinal) {
            // Ordinals 0 and 1 get the primary and secondary holders; every other ordinal shares
            // the tertiary branch.
            0 -> {
                composer.X(-1145345434)
                val fill = c_2.c
                composer.X(-1145321356)
                var factory = composer.L()
                // The factory is built only when L() returns k_2.a, so later passes reuse the
                // first instance and the state object it captured.
                if (factory === k_2.a) {
                    factory = MapStateLambda(primaryMapViewState, 16)
                    composer.i0(factory)
                }
                composer.p(false)
                // The cast requires MapStateLambda to be invokable as (Any?) -> Any?, and fill
                // from c_2.c is passed alongside it.
                a_2.a(factory as (Any?) -> Any?, fill, null, composer, 54, 4)
                composer.p(false)
            }
            1 -> {
                composer.X(-1145020926)
                val fill = c_2.c
                composer.X(-1145310888)
                var factory = composer.L()
                if (factory === k_2.a) {
                    factory = MapStateLambda(secondaryMapViewState, 17)
                    composer.i0(factory)
                }
                composer.p(false)
                a_2.a(factory as (Any?) -> Any?, fill, null, composer, 54, 4)
                composer.p(false)
            }
            else -> {
                composer.X(-1144702494)
                val fill = c_2.c
                composer.X(-1145300616)
                var factory = composer.L()
                if (factory === k_2.a) {
                    factory = MapStateLambda(tertiaryMapViewState, 18)
                    composer.i0(factory)
                }
                composer.p(false)
                a_2.a(factory as (Any?) -> Any?, fill, null, composer, 54, 4)
                composer.p(false)
            }
        }
        composer.X(-1145292994)
        // Unlike the factories, the DispatchingLambda is rebuilt when preferences, config or
        // onEvent change, so the stored lambda holds their current values.
        val changed = composer.i(preferences) or composer.i(config) or composer.g(onEvent)
        var effect = composer.L()
        if (changed || effect === k_2.a) {
            effect = DispatchingLambda(preferences, config, onEvent, 15)
            composer.i0(effect)
        }
        composer.p(false)
        androidx.compose.runtime.b_2.e(viewState.mapSettings, effect as (Any?) -> Any?, composer)
    }
}

class ScooterSheetContent(
    private val sheetState: ButtonSheetState,
    private val onEvent: (Any?) -> Unit,
    private val expandedState: MutableState<*>,
    private val collapsedState: MutableState<*>,
    private val settings: State<*>,
    private val payload: String,
    private val markerState: State<*>,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(receiver: AnimatedVisibilityScope, composer: Composer, flags: Int) {
        // sheetState.alpha is read on each pass, so the container follows the sheet state's
        // current alpha.
        val container = ec_2.b(dc_2.b(r2.n_2.a, sheetState.alpha), f_2.a(8f))
        // TariffCardContent receives all seven constructor inputs plus 1, so the card uses the
        // same sheet state, callbacks and payload as this wrapper.
        e2_2.k(
            container, null, 0L, 0L, null, 0f,
            n2.c_2.g(
                -1153356703,
                TariffCardContent(sheetState, onEvent, expandedState, collapsedState, settings, payload, markerState, 1),
                composer
            ),
            composer, 1572864, 62
        )
    }
}
