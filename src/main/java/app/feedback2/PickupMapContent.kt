/*
 * Builds the composable body of a pickup map screen as a lambda that ignores its padding argument.
 * It picks a map controller by the ordinal of the configured engine and stores the matching map
 * view in remembered state. Once the controller reports the map ready, it starts effects that pass
 * the shared PickupMapState, the icons and onSelect to helpers for markers, the camera, vibration
 * and releasing the map. Over the map it lays a top-left button with a loading indicator, a
 * top-right animated panel and a bottom-centred Lottie pin with a shadow. A placeholder covers the
 * screen while the controller reports the GPU as disabled.
 */
package app.feedback2

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Vibrator
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.compose.ui.zIndex
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition
import defaultmap.rememberDefaultMapController
import app.ui4.MapActionButton
import app.ui4.MapLoadingIndicator
import app.ui4.ObserveEvents
import keyedmap.rememberKeyedMapController
import kz.taksiregion.client.R
import mapconfig.MapEngine
import mapconfig.MapUiSettings
import app.map.MapController
import mapcontroller.createMapController
import mapevents.MapEventBus
import pickupstate.PickupMapState
import pin.AnimatedPin
import provider.ValueProvider
import order.MapPosition
import app.alrinex.RentPropertyReference

/**
 * All parameters are captured by the returned lambda, so state fields are read again on each
 * recomposition of that lambda.
 */
internal fun PickupMapContent(
    state: PickupMapState,
    onSelect: (MapPosition?) -> Unit,
    startIcon: Bitmap,
    endIcon: Bitmap,
    shadowIcon: Bitmap,
    cursorIcon: Bitmap,
    dotIcon: Bitmap,
    markerHandler: RentPropertyReference,
    bottomInset: Dp,
    context: Context,
    panelOffset: Float
): @Composable (PaddingValues) -> Unit = { _ ->
    Box(modifier = Modifier.fillMaxSize()) {
        // Starts as default settings and is replaced by each result of applyMapSettings; the
        // placeholder at the end reads the current value.
        var mapSettings by remember {
            mutableStateOf(MapUiSettings())
        }

        // Map view of the selected engine, replaced on every composition
        val mapContent = remember {
            mutableStateOf<@Composable () -> Unit>({})
        }

        val mapConfig = state.mapConfig

        // The branch is chosen by engine ordinal: 0 builds a controller from context and
        // mapConfig.key, 1 uses the default controller, and any other ordinal a keyed one. The
        // ordinal-0 remember has no key, so a later key change keeps the first controller.
        val mapController: MapController = when (mapConfig.engine.ordinal) {
            0 -> {
                val controller = remember {
                    createMapController(context, mapConfig.key)
                }
                mapContent.value = { AndroidMapView(controller) }
                controller
            }

            1 -> {
                val controller = rememberDefaultMapController()
                mapContent.value = { DefaultMapView(controller) }
                controller
            }

            else -> {
                val controller = rememberKeyedMapController(mapConfig.key)
                mapContent.value = { KeyedMapView(controller) }
                controller
            }
        }
        // Collected outside the engine check, so the placeholder visibility follows this flag even
        // when the engine is UNDEFINED.
        val isGpuDisabled by mapController
            .isGpuDisabled
            .collectAsState()

        // With an UNDEFINED engine nothing but the placeholder below is composed: no map view,
        // overlays, pin or effects.
        if (mapConfig.engine != MapEngine.UNDEFINED) {
            // Reruns when the config or style changes and feeds the previous settings back in, so
            // each call builds on the last result.
            LaunchedEffect(mapConfig, state.mapStyle) {
                mapSettings = applyMapSettings(state, mapSettings, mapController)
            }

            // Everything in this block starts only after isMapReady emits true. Effects keyed by
            // constant strings run once per entry into the block and are cancelled if readiness
            // drops.
            if (mapController.isMapReady().collectAsState().value) {
                LaunchedEffect("GetPickupPointFirstTime") {
                    getPickupPointFirstTime(
                        mapController = mapController,
                        state = state,
                        onSelect = onSelect
                    )
                }
                LaunchedEffect("SubscribeMapRuntimeFlow") {
                    subscribeMapRuntimeFlow(
                        mapController = mapController,
                        onDragStateChange = onSelect
                    )
                }

                // Marker handling needs at least one marker and a zoom of 15.05 or more; at zoom
                // 15.0 none of the drag, edit or vibration effects exist.
                if (state.markers.isNotEmpty() && state.camera.zoom >= 15.05f) {
                    // On API 23 and up the class-based lookup is used; older versions look the
                    // service up by its name constant.
                    val vibrator = remember {
                        if (Build.VERSION.SDK_INT >= 23) {
                            context.getSystemService(Vibrator::class.java) as Vibrator
                        } else {
                            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                        }
                    }

                    // Restarts whenever the markers, the too-far flag or the dragging flag change;
                    // handleMarkersDrag supplies the dispose result for the previous run.
                    DisposableEffect(state.markers, state.isZoomedTooFar, state.isDragging) {
                        handleMarkersDrag(
                            state = state,
                            startIcon = startIcon,
                            endIcon = endIcon,
                            mapController = mapController
                        )
                    }

                    // Marker editing exists only while dragging an unlocked map; when either
                    // condition fails the effect leaves composition and is cancelled.
                    if (!state.isLocked && state.isDragging) {
                        LaunchedEffect("EditMarkersAndMagnetPin") {
                            editMarkersAndMagnetPin(
                                state = state,
                                onSelect = onSelect,
                                mapController = mapController,
                                endIcon = endIcon
                            )
                        }
                    }

                    LaunchedEffect(state.onDragLocationChange, state.isAnyMarkerDragging, state.isLocked) {
                        vibrateOnMagnet(
                            state = state,
                            vibrator = vibrator
                        )
                    }
                }

                // Each new camera target restarts the handler and cancels the run for the previous
                // target.
                LaunchedEffect(state.camera.target) {
                    handleCameraTarget(
                        state = state,
                        onSelect = onSelect,
                        mapController = mapController,
                        endIcon = endIcon,
                        startIcon = startIcon,
                        shadowIcon = shadowIcon
                    )
                }

                // With a null key this runs once per entry into the ready block, and the dispose
                // logic from releaseMapOnDispose runs when the block leaves composition.
                DisposableEffect(key1 = null) {
                    releaseMapOnDispose(mapController)
                }

                // The whole state is passed as the mapConfig argument; the effect restarts only
                // when the map config changes.
                LaunchedEffect(mapConfig) {
                    trackFirstPoint(
                        mapController = mapController,
                        mapConfig = state,
                        onSelect = onSelect
                    )
                }

                LaunchedEffect(key1 = null) {
                    observeMapEvents(mapController)
                }

                LaunchedEffect(state.cursorPoint) {
                    observeStrategy(
                        state = state,
                        mapController = mapController,
                        cursorIcon = cursorIcon
                    )
                }

                // Holds the camera positions seen at first composition; it is passed as mutable
                // state so the helper can compare against it and replace it across restarts.
                val lastCameraPosition = remember { mutableStateOf(state.cameraPositions) }

                LaunchedEffect(state.cameraPositions) {
                    moveCameraToLastPosition(
                        state = state,
                        cameraPosition = lastCameraPosition,
                        dotIcon = dotIcon,
                        mapController = mapController
                    )
                }
            }

            // Drawn after the effects are registered and before the overlays, so in Box order
            // every overlay sits on top of the map.
            mapContent.value()

            Box(modifier = Modifier.align(Alignment.TopStart)) {
                MapActionButton(
                    enabled = !state.isLocked,
                    onClick = { onSelect(null) }
                )
                // Spins until the state reports the map as loaded.
                MapLoadingIndicator(loading = !state.isMapLoaded)
            }

            // The offset lambda returns the full height, so the panel slides in from one
            // panel-height below, together with a 400 ms fade; exit mirrors it.
            AnimatedVisibility(
                visible = state.isMapLoaded,
                modifier = Modifier.align(Alignment.TopEnd),
                enter = slideInVertically(tween(durationMillis = 400)) { it } +
                    fadeIn(tween(durationMillis = 400)),
                exit = slideOutVertically(tween(durationMillis = 400)) { it } +
                    fadeOut(tween(durationMillis = 400))
            ) {
                PickupPanel(state, panelOffset, onSelect)
            }

            // The pin is composed only once the map is ready, behind a second check of the same
            // flag.
            if (mapController.isMapReady().collectAsState().value) {
                val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.allpin))
                val lottieAnimatable = rememberLottieAnimatable()

                // The handler's value is cast to MapEventBus, so any other type throws
                // ClassCastException here.
                ObserveEvents(markerHandler.get() as MapEventBus) { event ->
                    handlePinEvent(event, state, lottieAnimatable, mapController, composition, onSelect)
                }

                // The unlocked and locked branches are exclusive: an unlocked map plays the pin
                // once and animates it on internal camera moves, while a locked map resets its
                // progress.
                if (!state.isLocked) {
                    LaunchedEffect("iterateOnce") {
                        playPinOnce(state, lottieAnimatable, composition)
                    }
                    LaunchedEffect(state.isInternalCameraMove) {
                        animatePinOnCameraMove(state, lottieAnimatable, composition)
                    }
                }

                if (state.isLocked) {
                    LaunchedEffect("resetProgress") {
                        resetPin(lottieAnimatable)
                    }
                }

                // The pin box is 38 by 65 dp and lifted by 0.65 of bottomInset; for a 100 dp inset
                // that lift is 65 dp.
                val pinWidth = 38.dp
                val pinHeight = 65.dp
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 0.65f * bottomInset)
                        .size(pinWidth, pinHeight)
                ) {
                    // A zIndex of 1 draws the shadow over the pin, and the 14 dp end padding
                    // shifts it left of centre.
                    Icon(
                        painter = painterResource(R.drawable.ic_pin_shadow),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .padding(end = 14.dp)
                            .zIndex(1f)
                    )
                    // Progress is passed as a lambda, so it is read inside AnimatedPin rather than
                    // during composition here.
                    AnimatedPin(
                        composition.value,
                        { lottieAnimatable.progress },
                        Modifier
                            .size(pinWidth, pinHeight)
                            .align(Alignment.Center)
                    )
                }
            }
        }

        // The fade-out delay is 300 ms for ordinal 0 and for unknown engines and 150 ms for
        // ordinal 1, remembered per map config.
        val hideDelay = remember(mapConfig) {
            when (mapConfig.engine.ordinal) {
                0 -> 300
                1 -> 150
                else -> 300
            }
        }

        // The placeholder fades in at once when the GPU is disabled and stays for hideDelay ms
        // after it comes back before fading out.
        AnimatedVisibility(
            visible = !isGpuDisabled,
            modifier = Modifier.fillMaxSize(),
            enter = fadeIn(),
            exit = fadeOut(tween(delayMillis = hideDelay))
        ) {
            MapPlaceholder(bottomInset, mapSettings)
        }
    }
}
