package app.ui5

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.map.state.MapState
import app.map.state.SelectAddress
import app.mapstate.MapIntents
import app.model2.Address
import app.model2.OrderAddress
import insets.SystemBars
import kz.taksiregion.client.R

/** The status bar's height, read once: the sheet's top inset when it opens full. */
@Composable
fun rememberTopInset(): Dp {
    val density = LocalDensity.current
    return remember(density) { with(density) { SystemBars.statusBarHeight().toDp() } }
}

/** The driver's car (model and plate) while the driver comes or waits. */
@Composable
fun DriverStatusUi(visible: Boolean, details: String?, onSelect: (Any?) -> Any?) {
    AnimatedVisibility(visible = visible && details != null, enter = fadeIn(), exit = fadeOut()) {
        Text(details.orEmpty(), fontSize = 14.sp, modifier = Modifier.background(Color.White).padding(8.dp))
    }
}

/** Veils the map while a car is searched for; [idle] (nothing searched) takes the veil away. */
@Composable
fun IdleOverlay(idle: Boolean) {
    AnimatedVisibility(visible = !idle, enter = fadeIn(), exit = fadeOut()) {
        Box(Modifier.fillMaxSize().background(Color(0x22000000)))
    }
}

/** The scooter ride's panel: the scooters found near the user, a tap picks the first. */
@Composable
fun ScooterOrderPanel(ride: MapState, onAction: () -> Any?, onSelect: (Any?) -> Any?) {
    if (ride.scooterItems.isEmpty()) return
    Text("${ride.scooterItems.size}", fontSize = 14.sp, modifier = Modifier.background(Color.White).padding(8.dp).clickable { onAction() })
}

/** The menu button over the map: opens the side menu. */
@Composable
fun SheetHeaderActions(onSelect: (Any?) -> Any?, visible: Boolean) {
    if (!visible) return
    Box(Modifier.statusBarsPadding().padding(16.dp)) {
        Text("☰", fontSize = 24.sp, modifier = Modifier.clickable { onSelect(MapIntents.OpenSideMenu) })
    }
}

/** The button above the sheet that brings the map back to the user ([sheetOffset] high). */
@Composable
fun SheetOverlayButtons(ride: MapState, hasHeader: Boolean, sheetOffset: Dp, onSelect: (Any?) -> Any?) {
    val location = ride.userLocation ?: return
    if (hasHeader) return
    Box(Modifier.fillMaxWidth().padding(bottom = sheetOffset)) {
        Text(
            "◎",
            fontSize = 24.sp,
            modifier = Modifier.padding(16.dp).clickable {
                onSelect(MapIntents.SelectPosition(order.MapPosition(location.lat, location.lng)))
            },
        )
    }
}

/**
 * The points offered for the pickup (the pickup points near the pin, then the order's known
 * points); [selectedId] is marked; a tap picks one.
 */
@Composable
fun SuggestionsPanel(visible: Boolean, suggestions: List<Any?>, selectedId: Long, nearestId: Long, onSelect: (Any?) -> Any?) {
    AnimatedVisibility(visible = visible, enter = fadeIn(), exit = fadeOut()) {
        Column(Modifier.fillMaxWidth().background(Color.White)) {
            suggestions.forEachIndexed { index, item ->
                val (id, name) = when (item) {
                    is Address -> item.id to item.name
                    is app.model2.PickupPoint -> item.id.toString() to stringResource(R.string.pickup_point, index + 1)
                    is OrderAddress -> item.toString() to item.toString()
                    else -> item.toString() to item.toString()
                }
                Text(name, fontSize = 14.sp, modifier = Modifier.fillMaxWidth().clickable { onSelect(SelectAddress(id)) }.padding(12.dp))
            }
        }
    }
}

/** The sheet's main action over the map, fading out as the sheet opens ([progress] 0..1). */
@Composable
fun ActionButton(progress: Float, onClick: () -> Unit) {
    Button(onClick = onClick, modifier = Modifier.fillMaxWidth().padding(16.dp).height(48.dp).graphicsLayer { alpha = 1f - progress }) {
        Text(stringResource(R.string.map_order))
    }
}
