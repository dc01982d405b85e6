/*
 * Draws the ride map screen in Compose: it picks one map controller per provider, keeps it across
 * recompositions and feeds it order, camera and marker updates through effects keyed on the screen
 * state. MapContent reads MapState, builds a MapConfig, and runs map effects only after the
 * controller reports a map and the drawer flag is set. It then layers a touch blocker, a
 * placeholder, the arrival banner and the pin animation over the map view. PinAnimation plays a
 * Lottie pin whose looping depends on side effects and editing state, and the two ConstraintSet
 * builders place the banner above or below the pin.
 */
package app.animation4

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Vibrator

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition

import app.camera.toCameraPoint
import app.dimens.rememberPinOffset
import app.googlemap.rememberGoogleMapController
import app.images.createMarkerImageLoader
import app.calendar.ListenerRegistry
import mapbox.MapboxMap as rememberMapboxController
import map.MapConfig
import map.MapProvider
import app.mapconfig.RouteLineStyle
import app.map.BaseMapController
import app.map.MapController
import app.map.MapOverlayController
import app.map.MapViewFactory
import app.mapobjects.GeoPoint
import app.mapobjects.RoutePolyline
import app.map.MapIntent
import app.mapstate.MapSideEffect
import app.map.state.MapState
import app.model2.OrderInfo
import app.model2.OrderStatus
import app.placeholder.MapPlaceholder
import app.strings.Strings

import app.ui4.BitmapLoader
import app.ui4.CollectSideEffect

import app.ui5.SearchingIndicator

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

import kz.taksiregion.client.R

/**
 * Used only when the Google controller is first created: it is added to
 * ListenerRegistry.getHeight() converted to dp.
 */
val mapPadding: Dp = 295.dp

/**
 * Fades its Text in and out; the "arrivedTimeRef" layout id is what both constraint sets below use
 * to place it relative to the pin.
 */
@Composable
fun ArrivedTimeBanner(
    visible: Boolean,
    text: String
) {
    AnimatedVisibility(
        visible = visible,
        modifier = Modifier.layoutId("arrivedTimeRef"),
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        Text(text = text)
    }
}

/**
 * Hosts the map and its overlays; all map changes go out through performIntent, and the sideEffect
 * supplier is invoked again on each composition that collects it.
 */
@Composable
fun MapContent(
    state: MapState,
    sheetPeekHeight: Int,
    bottomSheetOffset: Float,
    sideEffect: () -> SharedFlow<MapSideEffect>,
    performIntent: (MapIntent) -> Unit
) {
    val context = LocalContext.current

    val generalMapInfo = state.generalMapInfo
    // Rebuilt only when generalMapInfo changes; while it is null, a default MapConfig is used, so
    // map setup still runs before server info arrives.
    val mapConfig = remember(generalMapInfo) {
        generalMapInfo?.let {
            MapConfig(
                tileSourceOsm = it.tileSourceOsm,
                tileCopyrightOsm = it.tileCopyrightOsm,
                tileSourceYandex = it.tileSourceYandex,
                tileCopyrightYandex = it.tileCopyrightYandex,
                tilesUrl = it.tilesUrl
            )
        } ?: MapConfig()
    }

    // One controller slot per provider: once set, a slot is never cleared, so switching providers
    // and back reuses the earlier controller and its map view.
    var dgisController by remember { mutableStateOf<MapController?>(null) }
    var googleController by remember { mutableStateOf<MapOverlayController?>(null) }
    var mapboxController by remember { mutableStateOf<MapOverlayController?>(null) }

    // DGIS and GOOGLE get their own controllers, and every other provider value falls through to
    // the Mapbox controller created from the token.
    val currentMapController: BaseMapController
    when (state.mapType.mapType) {
        MapProvider.DGIS -> {
            if (dgisController == null) {
                dgisController = remember { MapViewFactory.createMapView(context, state.mapType.token) }
            }
            currentMapController = dgisController ?: throw RuntimeException("dgisController is null")
        }
        MapProvider.GOOGLE -> {
            if (googleController == null) {
                val localDensity = LocalDensity.current
                val topPadding = with(localDensity) { ListenerRegistry.getHeight().toDp() } + mapPadding
                with(localDensity) { (state.creationExtraSheetPeekHeight.toDp() + topPadding).toPx() }
                googleController = rememberGoogleMapController()
            }
            currentMapController = googleController ?: throw RuntimeException("googleController is null")
        }
        else -> {
            if (mapboxController == null) {
                mapboxController = rememberMapboxController(state.mapType.token)
            }
            currentMapController = mapboxController ?: throw RuntimeException("mapboxController is null")
        }
    }

    // isDrawerOpen gates every map effect below and the overlays; isSheetOpen drives the map
    // view's visibility and starts true.
    val (isDrawerOpen, setDrawerOpen) = remember { mutableStateOf(false) }
    val (isSheetOpen, setSheetOpen) = remember { mutableStateOf(true) }

    // The controller takes the map's config and sets its map up (as the scooter map does, through
    // DispatchingLambda case 15); its style loaded, hasMap turns true.
    @Suppress("UNCHECKED_CAST")
    DisposableEffect(
        currentMapController,
        mapConfig,
        effect = app.json.DispatchingLambda(currentMapController, mapConfig, performIntent, 15)
            as androidx.compose.runtime.DisposableEffectScope.() -> androidx.compose.runtime.DisposableEffectResult,
    )

    // Whenever a recomposition sees hasMap() change, the drawer flag follows it, so map effects
    // start once the map exists.
    LaunchedEffect(currentMapController.hasMap()) {
        setDrawerOpen(currentMapController.hasMap())
    }

    // A provider change sets the drawer to whether the new controller already has a map, and the
    // map view to shown.
    LaunchedEffect(state.mapType) {
        setDrawerOpen(currentMapController.hasMap())
        setSheetOpen(true)
    }

    // The tap and layer flows need initial values: the tap state starts from the camera position
    // converted to a camera point, and the layer value starts from the camera zoom.
    val isMapReady by currentMapController.isMapReady().collectAsState()
    val tapState by currentMapController.getTapEventsFlow()
        .collectAsState(state.cameraState.position.toCameraPoint())
    val selectedLayerState by currentMapController.getLayerEventsFlow().collectAsState(state.cameraState.zoom)

    // Marker bitmaps load once per composition of this screen; a missing drawable throws at the
    // non-null assertion.
    val iconUserLocation = remember { BitmapLoader.loadBitmap(context, R.drawable.ic_user_location)!! }
    val iconAddressPosition = remember { BitmapLoader.loadBitmap(context, R.drawable.ic_address_position)!! }
    val iconAddressFinish = remember { BitmapLoader.loadBitmap(context, R.drawable.ic_big_destination_address)!! }
    val iconOrange = remember { BitmapLoader.loadBitmap(context, R.drawable.ic_address_position_orange)!! }
    val iconArrived = remember { BitmapLoader.loadBitmap(context, R.drawable.ic_flag_marker)!! }

    // Holds the car icon pair from loadCarIcons; the forecast and car effects below are keyed on
    // it, so new icons restart them.
    val previousRoutePosition = remember { mutableStateOf<Pair<Bitmap, Bitmap>?>(null) }

    val scope = rememberCoroutineScope()

    // An out-of-range selected index yields a placeholder order in CREATION state, so with no
    // orders the screen behaves as order creation.
    val currentOrder = state.orders.getOrNull(state.selectedOrderIndex) as OrderInfo?
        ?: OrderInfo(id = "", state = OrderStatus.CREATION)

    val density = LocalDensity.current
    val screenHeightPx = with(LocalDensity.current) {
        LocalConfiguration.current.screenHeightDp.dp.toPx()
    }

    val iconSize = remember { createMarkerImageLoader(context) }

    val pickupAddress = currentOrder.pickupAddress
    // Car icons reload whenever the order state, pickup title or street, tariff car icon URL or
    // selected tariff index changes.
    LaunchedEffect(
        currentOrder.state,
        pickupAddress?.title,
        pickupAddress?.street,
        currentOrder.currentTariff?.carIconUrl,
        state.selectedTariffIndex
    ) {
        previousRoutePosition.value = iconSize.loadCarIcons(context, density, currentOrder)
    }

    val configuration = LocalConfiguration.current
    // Computed once: on API 35 and above the configured screen height is used as is; on lower
    // levels two ListenerRegistry pixel values are converted to dp and added.
    val screenHeight = remember {
        if (Build.VERSION.SDK_INT > 34) {
            configuration.screenHeightDp.dp
        } else {
            // Add the system bar heights on API 34 and below
            configuration.screenHeightDp.dp + with(density) {
                (ListenerRegistry.getHeight() + ListenerRegistry.getWidth()).toDp()
            }
        }
    }

    // The constant key makes the first pickup point load run once per composition of this screen,
    // even before the map is ready.
    LaunchedEffect("GetPickupPointsFirstTime") {
        currentMapController.loadPickupPoints(currentOrder, state, performIntent)
    }

    // Every effect inside this block starts only while the controller has a map and the drawer
    // flag is set; when either turns false, they all leave composition and their disposers run.
    if (currentMapController.hasMap() && isDrawerOpen) {
        // The camera's moves reach the screen as its intents (the map's centre, for the pickup points around it).
        LaunchedEffect(currentMapController) {
            currentMapController.cameraEventsFlow.collect { MapEventHandlerCoroutine(performIntent, null).invoke(it, null) }
        }
        CollectSideEffect(sideEffect()) { effect ->
            currentMapController.handleSideEffect(
                effect,
                currentOrder,
                state,
                density,
                screenHeight,
                bottomSheetOffset,
                mapboxController,
                performIntent
            )
        }

        LaunchedEffect(state.mapType) {
            currentMapController.onMapTypeChanged(state, performIntent)
        }

        LaunchedEffect(null) {
            currentMapController.enableUserLocation()
        }

        // Tracks the one running route-drawing job so a new draw can cancel the one before it.
        val mapJobState = remember { mutableStateOf<Job?>(null) }

        val route = currentOrder.route
        if (currentOrder.state == OrderStatus.CREATION) {
            val routeScope = rememberCoroutineScope()
            // Any change in point count, polyline, order id or selected destination disposes the
            // old route (cancelling its job and removing the drawn objects) before launching a new
            // draw.
            DisposableEffect(route.points.size, route.polyline, currentOrder.id, state.selectedDestinationIndex) {
                mapJobState.value?.cancel()
                mapJobState.value = routeScope.launch {
                    currentMapController.drawRoute(route, currentOrder, state, mapConfig, sheetPeekHeight, screenHeightPx)
                }
                // As the route cleanup (DisposableAction kind 2) does: the line drawn goes, so the
                // next draw starts a new one.
                onDispose {
                    mapJobState.value?.cancel()
                    mapJobState.value = null
                    currentMapController.clearMapObjects()
                    currentMapController.removeLayer("creation_polyline_id")
                    if (route.points.size > 1) currentMapController.hideMarkers()
                }
            }
            // Refits the route to the visible area whenever the sheet's peek height changes.
            LaunchedEffect(sheetPeekHeight) {
                currentMapController.fitRoute(route, currentOrder, state, mapConfig, sheetPeekHeight, screenHeightPx)
            }
        }

        if (currentOrder.state == OrderStatus.CREATION) {
            val destinationAddresses = currentOrder.destinationAddresses
            // Destination markers are redrawn in a cancellable job whenever the destination list
            // or order id changes.
            DisposableEffect(destinationAddresses, currentOrder.id) {
                val job = scope.launch {
                    currentMapController.showDestinationMarkers(destinationAddresses, iconOrange, iconAddressPosition)
                }
                onDispose {
                    job.cancel()
                }
            }
        }

        // Car forecast icons are shown only in CREATION or SEARCH, and only when the state carries
        // a forecast flow.
        if ((currentOrder.state == OrderStatus.CREATION || currentOrder.state == OrderStatus.SEARCH) &&
            state.driversForecastFlow != null
        ) {
            val forecastScope = rememberCoroutineScope()
            // Restarts when the car icon pair changes, so forecast cars are drawn with the latest
            // bitmaps.
            DisposableEffect(previousRoutePosition.value) {
                val job = forecastScope.launch {
                    state.driversForecastFlow?.let { driverForecast ->
                        currentMapController.setCarIcons(driverForecast, previousRoutePosition.value)
                    }
                }
                onDispose {
                    job.cancel()
                }
            }
        }

        // Live car drawing applies to ASSIGNED, EXECUTING and ARRIVED orders that have a draw
        // flow; leaving these states cancels the car job.
        if ((currentOrder.state == OrderStatus.ASSIGNED ||
                currentOrder.state == OrderStatus.EXECUTING ||
                currentOrder.state == OrderStatus.ARRIVED) &&
            state.drawFlow != null
        ) {
            val carScope = rememberCoroutineScope()
            DisposableEffect(currentOrder.state, previousRoutePosition.value) {
                val job = carScope.launch {
                    currentMapController.drawFlowCar(currentOrder, previousRoutePosition.value, performIntent)
                }
                onDispose {
                    job.cancel()
                }
            }

            // The finish marker is re-placed on each state change within these three states.
            LaunchedEffect(currentOrder.state) {
                currentMapController.showFinishMarker(currentOrder, state, iconArrived, performIntent)
            }

            // Forecasting address icons exist only while EXECUTING and are removed when the list
            // changes or the state ends.
            if (currentOrder.state == OrderStatus.EXECUTING) {
                val forecastingAddresses = state.orderForecastingAddresses
                DisposableEffect(forecastingAddresses) {
                    currentMapController.setForecastingIcons(forecastingAddresses, iconAddressPosition)
                    onDispose {
                        currentMapController.removeForecastingIcons()
                    }
                }
            }
            if (currentOrder.state == OrderStatus.ASSIGNED) {
                DisposableEffect(null) {
                    currentMapController.showPickupMarker(currentOrder, iconOrange)
                    onDispose {
                        currentMapController.removePickupMarker()
                    }
                }
            }
        }

        // The pickup marker is shown and re-shown per state from SEARCH through ARRIVED, and
        // removed on each state change or exit.
        if (currentOrder.state in listOf(
                OrderStatus.SEARCH,
                OrderStatus.PREASSIGNED,
                OrderStatus.ASSIGNED,
                OrderStatus.ARRIVED
            )
        ) {
            DisposableEffect(currentOrder.state) {
                currentMapController.showPickupMarker(currentOrder, iconOrange, performIntent)
                onDispose {
                    currentMapController.removePickupMarker()
                }
            }
        }

        if (currentOrder.state == OrderStatus.CREATION) {
            val pickupPoints = state.pickupPoints
            // Pickup points appear only during creation with at most one destination, a layer
            // value of at least 15.05 and the visibility flag set.
            if (pickupPoints.isNotEmpty() &&
                currentOrder.destinationAddresses.size <= 1 &&
                selectedLayerState >= 15.05f &&
                state.isPickupPointsVisible
            ) {
                // API 23 and above look the vibrator up by class; older levels use the service
                // name constant.
                val vibrator = remember {
                    if (Build.VERSION.SDK_INT >= 23) {
                        context.getSystemService(Vibrator::class.java) as Vibrator
                    } else {
                        context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                    }
                }
                val isMagnetPinEnabled = state.isMagnetPinEnabled
                // Pickup points are redrawn when the list, its update time or the magnet flag
                // changes; each redraw first removes the previous set.
                DisposableEffect(pickupPoints, state.pickupPointsUpdatedAt, isMagnetPinEnabled) {
                    currentMapController.showPickupPoints(state.pickupPoints, iconOrange, iconAddressPosition)
                    onDispose {
                        currentMapController.removePickupPoints()
                    }
                }
                val isEditingMarkers = state.isEditingMarkers
                // With a constant key, the magnet pin is enabled once each time this condition
                // becomes true, not on every state change.
                if (!isEditingMarkers && isMagnetPinEnabled) {
                    LaunchedEffect("EditMarkersAndMagnetPin") {
                        currentMapController.enableMagnetPin(state, iconAddressPosition, performIntent)
                    }
                }
                // Restarting on each snap time gives one 50 ms pulse per snap while
                // isMagnetSnapped is true.
                LaunchedEffect(state.magnetSnapTime, state.isMagnetSnapped, isEditingMarkers) {
                    if (state.isMagnetSnapped == true) {
                        vibrator.vibrate(50)
                    }
                }
            }
        }

        // The user location marker is redrawn on location, order or provider changes.
        LaunchedEffect(state.userLocation, currentOrder, state.mapType) {
            currentMapController.showUserLocation(state.userLocation, currentOrder, iconUserLocation)
        }

        // For active orders, a change in state, driver bearing or destinations asks for a route
        // refresh of the selected order.
        if (currentOrder.state !in listOf(OrderStatus.CREATION, OrderStatus.PAYMENT, OrderStatus.COMPLETED)) {
            LaunchedEffect(currentOrder.state, state.driverBearing, currentOrder.destinationAddresses) {
                performIntent(MapIntent.RefreshOrderRoute(state.selectedOrderIndex))
            }
        }

        // Each new tap value is handed to the controller with the three marker icons it may place.
        LaunchedEffect(tapState) {
            currentMapController.onCameraMoved(
                tapState,
                state,
                iconAddressPosition,
                iconOrange,
                iconAddressFinish,
                performIntent
            )
        }

        // A null key runs the focus once on entering ARRIVED with a known pickup position.
        if (currentOrder.state == OrderStatus.ARRIVED && pickupAddress?.gpsPosition != null) {
            LaunchedEffect(null) {
                currentMapController.focusOnPickup(currentOrder, performIntent)
            }
        }

        // During execution, the camera focuses on the pickup only when the route has at most one
        // point.
        if (currentOrder.state == OrderStatus.EXECUTING &&
            pickupAddress?.gpsPosition != null &&
            route.points.size <= 1
        ) {
            LaunchedEffect(null) {
                currentMapController.focusOnPickup(currentOrder, performIntent)
            }
        }

        // Entering PAYMENT clears the route once; entering COMPLETED removes all markers, again on
        // each location update.
        if (currentOrder.state == OrderStatus.PAYMENT) {
            LaunchedEffect(null) {
                currentMapController.clearRoute()
            }
        }

        if (currentOrder.state == OrderStatus.COMPLETED) {
            LaunchedEffect(state.userLocation) {
                currentMapController.removeAllMarkers()
            }
        }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        // The map view fades with isSheetOpen, which is set back to true on every provider change.
        AnimatedVisibility(
            visible = isSheetOpen,
            enter = fadeIn(),
            exit = fadeOut(),
            label = "MapView"
        ) {
            AndroidView(
                modifier = Modifier.fillMaxSize(),
                factory = { _ ->
                    currentMapController.getMapView()
                })
        }

        // The pin offset is derived from 65% of the screen height; for example, an 800 dp screen
        // passes 520 dp.
        val pinOffset = mapConfig.rememberPinOffset(screenHeight * 0.65f)

        val isCreation = currentOrder.state == OrderStatus.CREATION
        val isSearch = currentOrder.state == OrderStatus.SEARCH
        val isPreassigned = currentOrder.state == OrderStatus.PREASSIGNED
        val isSingleDestination = currentOrder.destinationAddresses.size <= 1

        // The arrival text is null when the selected tariff index is out of range or the tariff
        // has no forecast arrival time, which hides the banner.
        val tariff = state.tariffs.getOrNull(state.selectedTariffIndex)
        val arrivalTime = tariff?.forecast?.arrivalTime
        val arrivalTimeText = if (arrivalTime == null) {
            null
        } else {
            stringResource(Strings.arrivalTimeFormat(), arrivalTime)
        }

        // Re-chosen only when the orders change: if the space below the pin is 256 dp or less and
        // any order is past creation, the banner goes above the pin; otherwise it goes below.
        val constraintSet = remember(state.orders) {
            if (screenHeight - pinOffset <= 256.dp && state.orders.any { (it as OrderInfo).state != OrderStatus.CREATION }) {
                creationConstraintSet()
            } else {
                defaultConstraintSet()
            }
        }

        ConstraintLayout(
            constraintSet = constraintSet,
            modifier = Modifier.fillMaxSize()
        ) {
            // The empty-text fallback is shown only while the banner is hidden.
            ArrivedTimeBanner(
                visible = arrivalTimeText != null,
                text = arrivalTimeText.orEmpty()
            )
            // The pin shows only during creation; with more than one destination its progress is
            // reset instead of played.
            PinAnimation(
                visible = isCreation,
                bottomPadding = pinOffset,
                resetProgress = !isSingleDestination,
                isMoving = state.isEditingMarkers,
                reverseOnRepeat = state.isMagnetPinEnabled,
                sideEffect = sideEffect
            )
        }

        SearchingIndicator(
            visible = isSearch || isPreassigned,
            bottomPadding = pinOffset
        )

        // Map touches are allowed only in CREATION, ASSIGNED, ARRIVED and EXECUTING; otherwise, or
        // while the drawer flag is false, a blocker overlay catches clicks.
        val isMapInteractive = remember(currentOrder.state) {
            currentOrder.state in listOf(
                OrderStatus.CREATION,
                OrderStatus.ASSIGNED,
                OrderStatus.ARRIVED,
                OrderStatus.EXECUTING
            )
        }
        if (!isMapInteractive || !isDrawerOpen) {
            // Consumes touches so the map underneath can't be used
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = {}
                    )
            )
        }

        // The placeholder's fade-out starts after 150 ms for Google maps and 300 ms for other
        // providers.
        val fadeOutDelay = remember(state.mapType) {
            if (state.mapType.mapType == MapProvider.GOOGLE) 150 else 300
        }

        // Covers the map until it reports ready and the drawer flag is set, using the same pin
        // offset so the layout doesn't jump.
        AnimatedVisibility(
            visible = !isMapReady || !isDrawerOpen,
            modifier = Modifier.fillMaxSize(),
            enter = fadeIn(),
            exit = fadeOut(tween(delayMillis = fadeOutDelay))
        ) {
            MapPlaceholder(bottomPadding = pinOffset)
        }
    }
}

/**
 * Any side effect switches the pin from a single play to endless looping, and looping also runs
 * while markers are being edited.
 */
@Composable
@JvmName("PinAnimation")
fun PinAnimation(
    visible: Boolean,
    bottomPadding: Dp,
    resetProgress: Boolean,
    isMoving: Boolean,
    reverseOnRepeat: Boolean,
    sideEffect: () -> SharedFlow<MapSideEffect>
) {
    val compositionResult = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.allpin))
    val lottieAnimatable = rememberLottieAnimatable()

    // Set once a side effect arrives and never reset here, so looping stays on for this
    // composition.
    val iterateByEffect = remember { mutableStateOf(false) }

    CollectSideEffect(sideEffect()) { _ ->
        iterateByEffect.value = true
    }

    // When resetProgress is true, no animation effect runs and progress snaps to zero.
    if (!resetProgress) {
        if (iterateByEffect.value) {
            // Once iterateByEffect flips, this branch replaces the play-once effect, which leaves
            // composition and is cancelled.
            LaunchedEffect("iterateByEffect") {
                lottieAnimatable.animate(
                    compositionResult.await(),
                    iterations = LottieConstants.IterateForever,
                    reverseOnRepeat = reverseOnRepeat
                )
            }
        } else {
            LaunchedEffect("iterateOnce") {
                lottieAnimatable.animate(
                    compositionResult.await(),
                    reverseOnRepeat = reverseOnRepeat
                )
            }
        }
        // Restarts on each isMoving change but only animates when true; a false value leaves
        // whatever animation is already running.
        LaunchedEffect(isMoving) {
            if (isMoving) {
                lottieAnimatable.animate(
                    compositionResult.await(),
                    iterations = LottieConstants.IterateForever,
                    reverseOnRepeat = reverseOnRepeat
                )
            }
        }
    } else {
        LaunchedEffect("resetProgress") {
            lottieAnimatable.snapTo(progress = 0f)
        }
    }

    // Enter fades over 1000 ms while sliding in over 550 ms; exit fades over 300 ms. The "pinRef"
    // id ties it to the constraint sets.
    AnimatedVisibility(
        visible = visible,
        modifier = Modifier
            .layoutId("pinRef")
            .padding(bottom = bottomPadding),
        enter = fadeIn(TweenSpec(durationMillis = 1000, easing = FastOutSlowInEasing)) +
            slideInVertically(TweenSpec(durationMillis = 550, easing = LinearEasing)),
        exit = fadeOut(TweenSpec(durationMillis = 300, easing = LinearOutSlowInEasing))
    ) {
        LottieAnimation(
            composition = compositionResult.value,
            progress = { lottieAnimatable.progress }
        )
    }
}

/**
 * Maps the style ordinal to a width: 0 gives 3, 2 gives 6, and 1 or any higher ordinal gives 10;
 * the color is packed to ARGB.
 */
fun createRoutePolyline(color: Color, style: RouteLineStyle, points: ArrayList<GeoPoint>): RoutePolyline {
    // Line width depends on the route style
    val width = when (style.ordinal) {
        0 -> 3.0f
        2 -> 6.0f
        else -> 10.0f
    }
    return RoutePolyline(color.toArgb(), width, points, false)
}

/**
 * Centers the pin and hangs the arrival banner above it, for short space below the pin.
 */
fun creationConstraintSet(): ConstraintSet = ConstraintSet {
    val pin = createRefFor("pinRef")
    val arrivedTime = createRefFor("arrivedTimeRef")
    constrain(pin) {
        centerTo(parent)
    }
    constrain(arrivedTime) {
        bottom.linkTo(pin.top)
        centerHorizontallyTo(parent)
    }
}

/**
 * Centers the pin and places the arrival banner just below it.
 */
fun defaultConstraintSet(): ConstraintSet = ConstraintSet {
    val pin = createRefFor("pinRef")
    val arrivedTime = createRefFor("arrivedTimeRef")
    constrain(pin) {
        centerTo(parent)
    }
    constrain(arrivedTime) {
        top.linkTo(pin.bottom)
        centerHorizontallyTo(parent)
    }
}
