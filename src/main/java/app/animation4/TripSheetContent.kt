/*
 * Composes the trip sheet's stacked content inside one full-size Box, picking panels from the map
 * state's order type and the order's status. Sheet progress, expansion and the sheet offset decide
 * which overlays and buttons show. Four LaunchedEffects run remembered effect objects, each
 * restarting when its listed keys change, so status, waypoint count, expansion and map or location
 * availability drive side work through onSelect.
 */
package app.animation4

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.contracts.DefaultOrderType
import app.contracts.LoadFailure as ScooterOrderType
import app.backstack.ComponentRenderer
import app.design.theme.appPalette
import app.map.state.MapState
import app.model2.OrderInfo
import app.model2.OrderStatus
import map.MapProvider as ServiceKind
import app.shared.ComposeActions
import app.ui4.BackToOtherScooters
import app.ui5.ActionButton
import app.ui5.DriverStatusUi
import app.ui5.IdleOverlay
import app.ui5.ScooterOrderPanel
import app.ui5.SearchingIndicator
import app.ui5.SheetHeaderActions
import app.ui5.SheetOverlayButtons
import app.ui5.SuggestionsPanel
import tf0.ClickAction
import tf0.IntentHandler

class TripSheetContent(
    val ride: MapState,
    val position: Int,
    val anchorOffset: Float?,
    val onAction: ClickAction,
    val onSelect: IntentHandler,
    val expanded: Boolean,
    val progress: Float,
    val tripState: OrderInfo,
    val hasHeader: Boolean,
    val isReadOnly: Boolean,
    val mapOverlay: ComponentRenderer,
    val sheetOffset: State<Dp>
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        Box(Modifier.fillMaxSize()) {
            val orderType = ride.orderType
            // Order panels appear only once a map provider is known; an order type other than the
            // default or scooter type draws no panel, and a null anchor offset becomes 0.
            if (ride.mapType.mapType != ServiceKind.UNDEFINED) {
                when (orderType) {
                    DefaultOrderType -> DefaultOrderPanel(ride, position, anchorOffset ?: 0f, onAction, onSelect)
                    ScooterOrderType -> ScooterOrderPanel(ride, onAction, onSelect)
                    else -> {}
                }
            }
            // Header actions are flagged active only while the sheet is expanded and progress is
            // below 0.9, the same cutoff that hides the overlays further down.
            SheetHeaderActions(onSelect, expanded && progress < 0.9f)

            val status = tripState.state
            val isMapLoaded = ride.generalMapInfo != null
            val isLoading = ride.isPinPositionLoading
            // LaunchedEffect restarts only when one of these four keys changes; the remembered
            // block is rebuilt when its own keys change but does not run again until an effect key
            // changes.
            LaunchedEffect(
                expanded, status, isMapLoaded, isLoading,
                block = remember(ride, expanded, tripState, onSelect) {
                    SheetStateEffect(ride, expanded, tripState, onSelect)
                }
            )

            Box(Modifier.align(Alignment.TopEnd)) {
                // Fades in over 500 ms and out over 200 ms as progress crosses 0.9; progress 0.95
                // hides it.
                AnimatedVisibility(
                    visible = progress < 0.9f,
                    enter = fadeIn(tween(500)),
                    exit = fadeOut(tween(200))
                ) {
                    mapOverlay.Render(appPalette.value.overlay)
                }
            }

            LaunchedEffect(
                expanded, status, ride.userLocation != null,
                block = remember(onSelect, expanded, ride) { LocationEffect(onSelect, expanded, ride) }
            )

            val waypoints = tripState.addresses
            // Both waypoint effects share keys, so a status change or an added or removed address
            // restarts both together.
            LaunchedEffect(
                status, waypoints.size,
                block = remember(onSelect, tripState) { WaypointsEffect(tripState, onSelect) }
            )
            LaunchedEffect(
                status, waypoints.size,
                block = remember(onSelect, tripState) { WaypointsCountEffect(tripState, onSelect) }
            )

            // Bottom padding equal to the sheet offset keeps this overlay above the sheet; unlike
            // the top overlay it also waits for map info to load.
            Box(Modifier.align(Alignment.BottomEnd).padding(bottom = sheetOffset.value)) {
                if (progress < 0.9f && isMapLoaded) {
                    mapOverlay.Render(appPalette.value.overlay)
                }
            }

            if (progress < 0.9f) {
                SheetOverlayButtons(ride, hasHeader, sheetOffset.value, onSelect)
            }

            // Offer to return to the other scooters when more than one is nearby
            if (orderType is ScooterOrderType && ride.isScootersMapReady && isMapLoaded) {
                val scooters = ride.scooterItems
                if (!scooters.isNullOrEmpty() && scooters.size > 1) {
                    // The count leaves out one scooter; with three nearby, 2 is passed.
                    BackToOtherScooters(
                        Modifier.align(Alignment.BottomStart).padding(bottom = sheetOffset.value),
                        scooters.size - 1,
                        remember(onSelect, ride) { ComposeActions(8, onSelect, ride) }
                    )
                }
            }

            val isEditing = ride.draftOrder != null
            // Suggestions need the expanded sheet, the default order type, no pin lookup running,
            // at least one pickup point or forecast address, and neither read-only mode nor a
            // draft order.
            val showSuggestions = expanded && orderType is DefaultOrderType && !isLoading &&
                (ride.pickupPoints.isNotEmpty() || ride.orderForecastingAddresses.isNotEmpty()) && !isReadOnly && !isEditing
            SuggestionsPanel(showSuggestions, ride.pickupPoints, ride.currentPickupPointId, ride.nearestPickupPointId, onSelect)

            val isSearching = ride.isPinPositionLoading
            SearchingIndicator(isSearching, sheetOffset.value)
            IdleOverlay(!isSearching)

            val driver = tripState.driverInfo
            // Remembered against tripState only; the label always contains a space, so it is
            // non-empty whenever a driver exists, and details show just for ASSIGNED or ARRIVED.
            val showDriverDetails = remember(tripState) {
                val details = driver?.let { "${it.vehicleName} ${it.regNum}" }
                !details.isNullOrEmpty() && listOf(OrderStatus.ASSIGNED, OrderStatus.ARRIVED).contains(status)
            }
            DriverStatusUi(showDriverDetails, driver?.let { "${it.vehicleName} ${it.regNum}" }, onSelect)

            // The action button appears only during order creation when the sheet is read-only or
            // a draft exists, and only once the sheet offset reaches MinSheetOffset.
            if ((isReadOnly || isEditing) && status == OrderStatus.CREATION && sheetOffset.value >= MinSheetOffset) {
                ActionButton(progress, remember(onSelect) { SheetActions(4, onSelect) })
            }
        }
    }
}
