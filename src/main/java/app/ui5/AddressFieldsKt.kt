/*
 * Shows a stored route as a map preview above a card with the departure title and, when present,
 * the destination title. Missing or blank titles are shown as the "point on map" string. RouteMap
 * chooses a MapController from the map config's type ordinal and moves its camera each time the
 * state's camera key changes. While the route is shown, it draws the route line and adds markers,
 * which are removed when the points change or the map leaves composition. Map intents flow back
 * through performIntent, and a card-coloured cover hides the map until the controller reports it
 * is ready.
 */
package app.ui5

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import defaultmap.rememberDefaultMapController
import app.ui4.BitmapLoader
import history.HistoryIntent
import app.history2.HistoryState
import keyedmap.rememberKeyedMapController
import java.util.IllegalFormatException
import kotlin.reflect.KProperty
import kotlinx.coroutines.launch
import kz.taksiregion.client.R
import app.map.MapController
import app.map.MapViewFactory
import theme.AppColors
import theme.AppFonts
import xh0.m_2

@Composable
fun AddressFields(state: HistoryState, performIntent: (HistoryIntent) -> Unit) {
    // With no route in the state nothing is emitted, neither the map nor the card.
    val route = state.route ?: return
    // A null title stays null here and is replaced on the next line, so departure is never null.
    val departureTitle = route.departureTitle?.let {
        if (it.isBlank()) stringResource(R.string.point_on_map) else it
    }
    val departure = departureTitle ?: stringResource(R.string.point_on_map)
    // Unlike departure, a null destination stays null, which hides the whole second row below;
    // only a blank title becomes the label.
    val destination = route.destinationTitle?.let {
        if (it.isBlank()) stringResource(R.string.point_on_map) else it
    }
    val formattedDestination = destination?.let { text ->
        // every '%' in the text gets the "point on map" label as a format argument
        val args = text.filter { it == '%' }
            .map { stringResource(R.string.point_on_map) }
            .toTypedArray()
        // Example: "Street %s" gets one argument and becomes "Street " plus the label; text whose
        // '%' does not form a valid specifier, such as a trailing "50%", throws and is shown
        // unchanged.
        try {
            String.format(text, *args)
        } catch (e: IllegalFormatException) {
            text
        }
    }
    Box(
        modifier = Modifier
            .height(122.dp)
            .padding(start = 16.dp, top = 8.dp, end = 16.dp)
            .clip(RoundedCornerShape(8.dp))
            .fillMaxSize()
    ) {
        RouteMap(state, performIntent)
    }
    Column(
        modifier = Modifier
            .padding(start = 16.dp, top = 8.dp, end = 16.dp)
            .background(AppColors.cardBackground(), RoundedCornerShape(8.dp))
    ) {
        Row(modifier = Modifier.padding(16.dp).fillMaxWidth()) {
            Image(
                painter = painterResource(R.drawable.ic_departure_address_point),
                contentDescription = "another address",
                modifier = Modifier.align(Alignment.CenterVertically)
            )
            Text(
                text = departure,
                modifier = Modifier.padding(start = 8.dp).align(Alignment.CenterVertically),
                style = TextStyle(
                    color = AppColors.primaryText(),
                    fontSize = 16.sp,
                    fontFamily = AppFonts.primary,
                    lineHeight = 24.sp
                )
            )
        }
        if (destination != null) {
            Divider(color = AppColors.divider())
            Row(modifier = Modifier.padding(16.dp).fillMaxWidth()) {
                Image(
                    painter = painterResource(R.drawable.ic_destination_adress_point),
                    contentDescription = "address",
                    modifier = Modifier.align(Alignment.CenterVertically)
                )
                // formattedDestination is non-null whenever destination is, so the empty fallback
                // only guards the type.
                val destinationText = formattedDestination ?: ""
                val shownDestination = if (destinationText.isBlank()) {
                    stringResource(R.string.point_on_map)
                } else {
                    destinationText
                }
                Text(
                    text = shownDestination,
                    modifier = Modifier.padding(start = 8.dp).align(Alignment.CenterVertically),
                    style = TextStyle(
                        color = AppColors.primaryText(),
                        fontSize = 16.sp,
                        fontFamily = AppFonts.primary,
                        lineHeight = 24.sp
                    )
                )
            }
        }
    }
}

@Composable
fun RouteMap(state: HistoryState, performIntent: (HistoryIntent) -> Unit) {
    // As in AddressFields, a missing route renders no map at all.
    val route = state.route ?: return
    val context = LocalContext.current
    // Makes the first camera move instant, so only later moves are animated.
    var cameraInitialized by remember { mutableStateOf(false) }
    val mapConfig = state.mapConfig
    val mapType = mapConfig.type
    // Ordinal 0 builds a view-backed controller from the config key, 1 uses the default
    // controller, and any other ordinal uses the keyed controller with the same key.
    val mapController: MapController = when (mapType.ordinal) {
        0 -> remember { MapViewFactory.createMapView(context, mapConfig.key) }
        1 -> rememberDefaultMapController()
        else -> rememberKeyedMapController(mapConfig.key)
    }
    val scope = rememberCoroutineScope()
    // Marker bitmaps are loaded once while this composable stays in composition and are reused for
    // every addMarkers call.
    val departureMarker = remember { BitmapLoader.loadBitmap(context, R.drawable.ic_departure_address_point)!! }
    val destinationMarker = remember { BitmapLoader.loadBitmap(context, R.drawable.ic_destination_adress_point)!! }
    val isReady by mapController.isReady.collectAsState()
    // Re-runs only when cameraKey changes; the flag is set after the first move, so that move
    // passes animated = false.
    LaunchedEffect(state.cameraKey) {
        mapController.moveCamera(state, animated = cameraInitialized, onIntent = performIntent)
        cameraInitialized = true
    }
    // A null key never changes, so the listener is set once on entering composition and cleared on
    // leaving it.
    DisposableEffect(null) {
        mapController.setIntentListener(performIntent)
        onDispose { mapController.setIntentListener(null) }
    }
    if (state.showRoute) {
        val points = route.points
        // Holds the handles returned by addMarkers so that onDispose removes exactly those
        // markers.
        val markers = remember { mutableListOf<Any>() }
        val routeLine = route.routeLine ?: emptyList()
        // Redraws whenever the route line changes; a missing line is drawn as an empty list.
        LaunchedEffect(routeLine) {
            mapController.drawRoute(routeLine, points, state)
        }
        DisposableEffect(points) {
            // Markers are added asynchronously. If points change first, the job is cancelled and
            // whatever was already added is removed before the new effect runs.
            val job = scope.launch {
                markers.addAll(mapController.addMarkers(points, departureMarker, destinationMarker))
            }
            onDispose {
                job.cancel()
                mapController.removeMarkers(markers)
                markers.clear()
            }
        }
    }
    // The controller creates the view once; the empty update means recomposition never touches it,
    // and all changes go through the controller calls above.
    AndroidView(
        factory = { mapController.createView(context, performIntent) },
        modifier = Modifier.fillMaxSize(),
        update = {}
    )
    // the placeholder fades out later for the first map type
    val fadeOutDelay = remember(mapConfig) {
        // Ordinal 1 waits 150 ms before fading; every other type waits 300 ms.
        when (mapType.ordinal) {
            0 -> 300
            1 -> 150
            else -> 300
        }
    }
    // The cover stays visible while isReady is false and fades out after the delay chosen above.
    AnimatedVisibility(
        visible = !isReady,
        modifier = Modifier.fillMaxSize(),
        enter = fadeIn(),
        exit = fadeOut(animationSpec = tween(delayMillis = fadeOutDelay))
    ) {
        Box(Modifier.fillMaxSize().background(AppColors.cardBackground()))
    }
}

/**
 * Example: clamp(15, 0, 10) returns 10 and clamp(-3, 0, 10) returns 0. If min exceeds max, values
 * below min get min and all others get max.
 */
fun clamp(value: Int, min: Int, max: Int): Int {
    if (value < min) {
        return min
    }
    if (value > max) {
        return max
    }
    return value
}

/**
 * Lets an m_2 act as a read-only delegate: each read of a property declared "by" it calls
 * invoke(), ignoring the owner and the property.
 */
operator fun m_2.getValue(thisRef: Any?, p: KProperty<*>): Any? = invoke()
