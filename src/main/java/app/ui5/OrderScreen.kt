/*
 * Hosts the ride content inside a modal side drawer whose open state follows
 * MapState.isDrawerOpened, and adds parsers from strings to toggle and order-status values. The
 * drawer state is created once and then moved by an effect keyed on the flag. Any state change the
 * drawer proposes goes first through a callback built on performIntent. While the drawer is open,
 * an overlay beside it forwards taps through performIntent as well.
 */
package app.ui5

import android.content.res.Resources
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DrawerValue
import androidx.compose.material.ModalDrawer
import androidx.compose.material.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import app.animation4.ActionInvoker
import app.animation4.WidthOutlineFactory
import app.backstack.ComponentRenderer
import app.defaults.MappedCallback
import app.map.state.MapState
import app.model3.OrderStatus
import app.model3.ToggleState
import app.pipeline2.intToDp
import app.ui3.AppTheme.background as DrawerBackground

@Composable
fun DrawerHost(state: MapState, sideEffect: () -> Unit, compositeContainer: ComponentRenderer, performIntent: (Any) -> Unit) {
    val isOpen = state.isDrawerOpened
    val drawerValue = if (isOpen) DrawerValue.Open else DrawerValue.Closed
    // rememberDrawerState only uses initialValue on first composition, so later flag changes must
    // come from the effect below.
    val sheetHolder = rememberDrawerState(
        initialValue = drawerValue,
        confirmStateChange = @Suppress("UNCHECKED_CAST") (remember(performIntent) { MappedCallback(9, performIntent as (Any?) -> Any?) } as (DrawerValue) -> Boolean)
    )
    val interactionSource = remember { MutableInteractionSource() }
    // Reruns whenever isOpen flips and animates the drawer to match, so state changes made outside
    // the drawer are still reflected on screen.
    LaunchedEffect(isOpen) {
        if (state.isDrawerOpened) sheetHolder.open() else sheetHolder.close()
    }

    // Converts 282 pixels to dp at the current density; at density 2.0 this gives 141 dp.
    val density = with(LocalDensity.current) { 282.toDp() }
    // Not keyed, so the shape keeps the width from first composition even if density later
    // changes.
    val drawerShape = remember { WidthOutlineFactory(density.value) }

    Box {
        ModalDrawer(
            drawerContent = { DrawerMenu(state, performIntent) },
            drawerState = sheetHolder,
            gesturesEnabled = state.isDrawerOpened,
            drawerShape = drawerShape,
            drawerBackgroundColor = DrawerBackground,
            content = { RideContent(state, sideEffect, compositeContainer, performIntent) }
        )

        if (isOpen) {
            // Catches clicks on the area beside the open drawer
            Box(
                modifier = Modifier
                    .padding(start = intToDp(density.value.toInt()))
                    .fillMaxSize()
                    .background(y2.ColorOps.g)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = @Suppress("UNCHECKED_CAST") (remember(performIntent) { ActionInvoker(5, performIntent) } as () -> Unit)
                    )
            )
        }
    }
}

/**
 * Uses the system display density rather than the one for the current context; at density 2.75,
 * 10f becomes 27.5 pixels.
 */
fun Float.dpToPx(): Float {
    val metrics = Resources.getSystem().displayMetrics
    return this * metrics.density
}

fun String.parseAutoApplyState(): ToggleState {
    // Matching is exact and case-sensitive; unlike parseOrderStatus, an unknown value throws
    // instead of falling back.
    return when (this) {
        "enabled" -> ToggleState.ENABLED
        "forced_enabled" -> ToggleState.FORCED_ENABLED
        "disabled" -> ToggleState.DISABLED
        "forced_disabled" -> ToggleState.FORCED_DISABLED
        else -> throw IllegalArgumentException("Invalid AutoApplyDriverWithSameCost=$this")
    }
}
fun String.parseOrderStatus(): OrderStatus {
    // Any string not listed maps to UNKNOWN, so an unfamiliar status never throws.
    return when (this) {
        "submitted" -> OrderStatus.SUBMITTED
        "new" -> OrderStatus.NEW
        "assigned" -> OrderStatus.ASSIGNED
        "arrived" -> OrderStatus.ARRIVED
        "executing" -> OrderStatus.EXECUTING
        "payment" -> OrderStatus.PAYMENT
        "completed" -> OrderStatus.COMPLETED
        "canceled" -> OrderStatus.CANCELED
        "preassigned" -> OrderStatus.PREASSIGNED
        else -> OrderStatus.UNKNOWN
    }
}
