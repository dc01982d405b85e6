/*
 * Lays out the order screen as a BottomSheetScaffold over the map, deriving its layout from
 * MapState and sending user actions back through performIntent. A peek height is picked from the
 * order status, the tariff flags and the address count, then animated and handed to the scaffold.
 * The sheet's live offset and progress are folded into a sheetProgress fraction, which goes to
 * both the sheet content and the trip content. The host's latest lifecycle event is kept in state
 * for the sheet content. Back presses go to a summary click handler, and a confirm dialog appears
 * while the state asks to delete a draft.
 */
package app.animation4

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.backstack.ComponentRenderer
import app.defaults.MappedCallback
import app.ui5.showDialog
import insets.SystemBars as VehicleTitle
import app.map.state.MapState
import app.model2.OrderInfo
import app.model2.OrderStatus
import app.order.model.PickedLocation
import app.model2.ServiceType
import app.contracts.DefaultOrderType
import app.contracts.LoadFailure
import app.ui3.AppTheme
import app.address2.ConfirmDialog
import app.ui5.rememberTopInset
import kotlin.math.roundToInt
import kz.taksiregion.client.R

/**
 * Stateless apart from the Dp constants. All per-screen state lives in composition or in MapState.
 */
object OrderSheetLayout {

    /**
     * These are the building blocks for the peek height. expandedOffset, collapsedOffset,
     * summaryOffset and paddingOffset are added on top of the navigation bar height, while
     * minSheetOffset and maxSheetOffset are used as they are.
     */
    val minSheetOffset = 0.dp
    val expandedOffset = 295.dp
    val collapsedOffset = 82.dp
    val summaryOffset = 62.dp
    val paddingOffset = 48.dp
    val maxSheetOffset = 226.dp

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun OrderSheet(
        state: MapState,
        sideEffect: () -> Unit,
        compositeContainer: ComponentRenderer,
        performIntent: (Any) -> Unit
    ) {
        val currentLifecycle = LocalLifecycleOwner.current.lifecycle
        // Latest lifecycle event of the hosting owner
        val currentState = remember { mutableStateOf(Lifecycle.Event.ON_ANY) }
        // The effect is keyed on the lifecycle, so a new owner gets a fresh observer. onDispose
        // removes the observer, so it does not outlive this composable.
        DisposableEffect(currentLifecycle) {
            val observer = LifecycleEventObserver { _, event -> currentState.value = event }
            currentLifecycle.addObserver(observer)
            onDispose { currentLifecycle.removeObserver(observer) }
        }

        val rawOrders = state.orders
        val selectedIdx = state.selectedOrderIndex
        // An index outside the list falls back to a placeholder order in CREATION status, so the
        // code below never handles a missing order.
        val selected = rawOrders.getOrNull(selectedIdx) as OrderInfo?
        val order = selected ?: OrderInfo("", OrderStatus.CREATION)

        val tariffs = state.tariffs
        val selectedTariffIndex = state.selectedTariffIndex
        // This is true only when the selected tariff has a non-empty haggleVariants list. A
        // missing tariff, estimate or list counts as false.
        val hasHaggle = remember(tariffs, selectedTariffIndex) {
            val t = tariffs.getOrNull(selectedTariffIndex) as app.model2.Tariff?
            val list = t?.estimate?.haggleVariants
            !(list == null || list.isEmpty())
        }

        val incompatibleOptions = state.incompatibleOptions
        val hasIncompatible = remember(incompatibleOptions) { incompatibleOptions.isNotEmpty() }

        // Comparing with == true keeps this false unless the flag is exactly true.
        val hasPreorderError = remember(state.hasPreorderTimeError) { state.hasPreorderTimeError == true }

        val isDelivery = remember(tariffs, selectedTariffIndex) {
            val t = tariffs.getOrNull(selectedTariffIndex) as app.model2.Tariff?
            t?.category == ServiceType.DELIVERY
        }

        // The scaffold asks confirmStateChange before each sheet value change. The result of
        // onClose, cast to Boolean, decides whether that change is accepted.
        val onClose = remember(performIntent) { MappedCallback(8, performIntent as (Any?) -> Any?) }
        val sheetState = rememberBottomSheetState(
            initialValue = BottomSheetValue.Collapsed,
            confirmStateChange = { onClose(it) as Boolean }
        )
        val sheetHolder = rememberBottomSheetScaffoldState(bottomSheetState = sheetState)

        val isSearching = state.isPinPositionLoading

        // Observe state changes to sync sheet
        LaunchedEffect(isSearching) {
            // This reruns, cancelling any run still in progress, on first composition and whenever
            // pin-position loading flips.
            syncSheetWithState(state, sheetState)
        }

        val topInset = rememberTopInset()
        // This is true while state.isDrawerOpened is false. The compact layout and the creation
        // offsets below depend on it.
        val drawerOpen = !state.isDrawerOpened
        val mapMoving = state.isMapMoving

        // Compact sheet while an order is being created with the drawer open
        val isCompact = (order.state == OrderStatus.CREATION && !mapMoving && order.addresses.size <= 1 || order.state == OrderStatus.CREATION && order.addresses.size > 1) && drawerOpen

        val density = LocalDensity.current

        // For example, take a CREATION order with an open sheet, haggle variants, two addresses
        // and no delivery. With a 48px navigation bar at density 2 and no extra peek, this gives
        // 24 + 295 + 0 + 62 = 381dp. PAYMENT and COMPLETED orders always get 0dp.
        val rawSheetOffset = when (state.orderType) {
            DefaultOrderType -> {
                val status = order.state
                if (status == OrderStatus.PAYMENT || status == OrderStatus.COMPLETED) {
                    0.dp
                } else if (status == OrderStatus.CREATION && mapMoving && !state.isSheetOpened) {
                    minSheetOffset
                } else if (status == OrderStatus.CREATION && !state.isServiceAvailable || status == OrderStatus.CREATION && !drawerOpen) {
                    0.dp
                } else if (status != OrderStatus.CREATION || state.isSheetOpened) {
                    // While the map moves during creation with a single address, the sheet drops
                    // to minSheetOffset even though it is open.
                    if (status == OrderStatus.CREATION && mapMoving && order.addresses.size == 1) minSheetOffset
                    else if (status == OrderStatus.CREATION && hasHaggle && order.addresses.size > 1 && !isDelivery) {
                        with(density) { VehicleTitle.navigationBarHeight().toDp() + expandedOffset + state.creationExtraSheetPeekHeight.toDp() + summaryOffset }
                    } else if (status == OrderStatus.CREATION && hasIncompatible) {
                        with(density) { VehicleTitle.navigationBarHeight().toDp() + expandedOffset + state.creationExtraSheetPeekHeight.toDp() + paddingOffset }
                    } else if (status == OrderStatus.CREATION && hasPreorderError) {
                        with(density) { VehicleTitle.navigationBarHeight().toDp() + expandedOffset + state.creationExtraSheetPeekHeight.toDp() + paddingOffset }
                    } else if (status != OrderStatus.CREATION) {
                        // Active, searching and cancelled orders hide the peek entirely. Any other
                        // non-creation status keeps a strip of 82dp above the navigation bar.
                        if (listOf(OrderStatus.SEARCH, OrderStatus.ARRIVED, OrderStatus.ASSIGNED, OrderStatus.EXECUTING, OrderStatus.PREASSIGNED, OrderStatus.CANCELED).contains(status)) 0.dp
                        else with(density) { VehicleTitle.navigationBarHeight().toDp() + collapsedOffset }
                    } else with(density) { VehicleTitle.navigationBarHeight().toDp() + expandedOffset + state.creationExtraSheetPeekHeight.toDp() }
                } else {
                    // This is reached for a CREATION order with the sheet closed, the map still,
                    // the service available and drawerOpen true. The peek is the navigation bar
                    // height plus 88dp.
                    with(density) { VehicleTitle.navigationBarHeight().toDp() + 88.dp }
                }
            }
            // On a load failure, the sheet collapses to minSheetOffset only while the map moves
            // with a visible pickup whose first point is not a PickedLocation. Otherwise it sits
            // at maxSheetOffset.
            LoadFailure -> if (mapMoving && state.pickupPoints.getOrNull(0) !is PickedLocation && state.isPickupPointVisible) minSheetOffset else maxSheetOffset
        }

        // The target is rounded to whole pixels. For example, 381dp at density 2 becomes 762px.
        val targetSheetOffsetPx = with(density) { rawSheetOffset.toPx() }.roundToInt()
        // && binds tighter than ||. The animation therefore starts at once while dragging the map
        // with one address, or for any order past creation. Otherwise it waits 400ms.
        val animationDelay = if (mapMoving && order.addresses.size == 1 || order.state != OrderStatus.CREATION) 0 else 400

        // Dropping to minSheetOffset animates over 500ms, and every other target over 900ms. The
        // animated value is what the scaffold uses as its peek height.
        val animatableOffset = animateDpAsState(
            rawSheetOffset,
            tween(
                durationMillis = if (rawSheetOffset == minSheetOffset) 500 else 900,
                delayMillis = animationDelay
            )
        )

        val backgroundColor = if (order.state == OrderStatus.CREATION && !state.isSheetOpened) androidx.compose.ui.graphics.Color(AppTheme.colorNone.toULong()) else androidx.compose.ui.graphics.Color(AppTheme.styleLarge().toULong())
        val windowHeight = LocalView.current.height
        // With no keys, this keeps the view height from the first composition, in dp.
        val maxHeight = remember { with(density) { windowHeight.toDp() } }

        // The key is the Boolean itself, so the value is recomputed only when it flips. For
        // example, an 800dp window with a 24dp status bar gives 776 × 0.9 = 698.4dp, or 776 × 0.83
        // = 644.08dp.
        val bonusOffset = remember(hasHaggle && order.addresses.size > 1) {
            val factor = if (hasHaggle && order.addresses.size > 1) 0.9f else 0.83f
            (maxHeight - with(density) { VehicleTitle.statusBarHeight().toDp() }) * factor
        }

        // requireOffset throws while the sheet has not been laid out yet
        val anchorOffset: Float? = try { sheetState.requireOffset() } catch (_: Exception) { null }
        // This converts the sheet's offset from the top into the visible sheet height. For
        // example, an 800dp window with an offset of 1000px at density 2 gives 800 − 500 = 300dp.
        // Before layout, the computed peek is used instead.
        val anchorDp = remember(anchorOffset) {
            if (anchorOffset != null) {
                maxHeight - with(density) { anchorOffset.toDp() }
            } else rawSheetOffset
        }

        val isFullOpen = sheetState.isExpanded
        val isCollapsed = sheetState.isCollapsed
        // The progress is read outside remember so that its changes act as a key and recompute
        // sheetProgress.
        val currentSheetValue = sheetState.progress(BottomSheetValue.Collapsed, BottomSheetValue.Expanded)

        // For a CREATION order not at minSheetOffset, a collapsed sheet reports the
        // collapse-to-expand fraction. It reports 0 when not collapsed, or when fully progressed
        // while still below bonusOffset minus 60dp. An expanded sheet reports 1 minus the reverse
        // fraction, unless it is fully progressed more than 60dp above the peek. Every other case
        // is simply 0 or 1 by expansion.
        val sheetProgress = remember(order.state, isFullOpen, isCollapsed, anchorDp, rawSheetOffset, currentSheetValue) {
            val openState = sheetState.isCollapsed
            val expanded = sheetState.isExpanded
            val expandedFraction = if (!sheetState.isExpanded) sheetState.progress(BottomSheetValue.Collapsed, BottomSheetValue.Expanded) else sheetState.progress(BottomSheetValue.Expanded, BottomSheetValue.Collapsed)

            if (order.state == OrderStatus.CREATION && rawSheetOffset != minSheetOffset) {
                if (!expanded) {
                    if (!openState) 0f
                    else if (expandedFraction == 1.0f && anchorDp < bonusOffset - 60.dp) 0f
                    else expandedFraction
                } else if (expandedFraction == 1.0f && anchorDp > rawSheetOffset + 60.dp) expandedFraction
                else 1 - expandedFraction
            } else if (!expanded) 0f
            else 1f
        }

        // The overlay appears once a collapsed sheet has any progress above zero.
        val showOverlay = sheetState.isCollapsed && sheetProgress.toFloat() > 0.0f
        // isCompact needs drawerOpen and a CREATION order that has more than one address, or at
        // most one address while the map is still. The drawer also needs a destination address.
        val showBottomDrawer = isCompact && order.destinationAddress != null

        val onTapSummary = remember(state, performIntent, showBottomDrawer, order) {
            SummaryClick(state, performIntent, showBottomDrawer, order, 1)
        }

        // While this composable is in the composition, the system back press is routed to the
        // summary handler instead of the default behaviour.
        BackHandler(onBack = onTapSummary)

        Box(Modifier.fillMaxSize()) {
            // Gestures are enabled only for DefaultOrderType with the gesture flag set, and are
            // off for a CREATION order whose sheet is closed. The peek height follows the animated
            // offset.
            BottomSheetScaffold(
                sheetContent = {
                    SheetContent(order, state, sheetProgress, topInset, performIntent, compositeContainer, currentState)
                },
                modifier = Modifier.fillMaxSize(),
                scaffoldState = sheetHolder,
                sheetGesturesEnabled = state.orderType is DefaultOrderType && state.isSheetGesturesEnabled && (order.state != OrderStatus.CREATION || state.isSheetOpened),
                sheetShape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
                sheetElevation = 0.dp,
                sheetBackgroundColor = backgroundColor,
                sheetPeekHeight = animatableOffset.value,
                backgroundColor = androidx.compose.ui.graphics.Color.Transparent,
                content = {
                    @Suppress("UNCHECKED_CAST") TripSheetContent(state, targetSheetOffsetPx, anchorOffset, sideEffect, performIntent as (Any?) -> Any?, isCompact, sheetProgress, order, showBottomDrawer, showOverlay, compositeContainer, animatableOffset)(it)
                }
            )
        }

        // The dialog is shown on every composition while the flag is set. Its confirm and cancel
        // invokers are remembered per performIntent.
        if (state.showDeleteDraftDialog) {
            val title = stringResource(R.string.delete_draft_order)
            val text = stringResource(R.string.confirm_deleting_draft_order)
            val confirmText = stringResource(R.string.btn_continue)
            val onConfirm = remember(performIntent) { OrderInvoker(2, performIntent) }
            val cancelText = stringResource(R.string.cancel)
            val onCancel = remember(performIntent) { OrderInvoker(3, performIntent) }
            showDialog(
                title,
                text,
                dialogStyle = ConfirmDialog(confirmText, onConfirm, cancelText, onCancel)
            )
        }
    }
}
