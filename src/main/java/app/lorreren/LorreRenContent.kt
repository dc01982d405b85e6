/*
 * Emits a full-size box node that holds an animated FAB fed by the order's active-orders count and
 * an animated button showing a route or location icon. While the sheet is expanded, or targeting
 * Expanded, the box also holds a tinted full-size scrim. The five constructor values are captured,
 * and invoke unpacks its arguments as the box scope, the Composer and an Int of flags. The click
 * actions are kept through the composer and rebuilt only when a check on their captured inputs
 * returns true or composer.L() returns the empty marker. Each composer.X call here has a matching
 * composer.p(false).
 */
package app.lorreren

import androidx.compose.foundation.layout.FillElement
import androidx.compose.runtime.v0_2

import app.ui3.AppTheme

import app.ui4.FabAnimations
import app.ui4.TripScreens2

import kz.taksiregion.client.R

import ride.anim.DraggableState

import measure.LayoutPolicy

import uinode.HashSetter
import uinode.UiNodeFactory
import uinode.UiNodeOps

import boxlayout.AbstractCollection2
import boxlayout.PlaceholderLayout

import callbacks.ClickAction
import callbacks.ComposeFunction3
import callbacks.IntentHandler

import order2.OrderState

import graphics.ColorAlpha
import graphics.ColorUtils

import app.sheet3.SheetDragController
import app.sheet3.SheetState

import app.ui.actions.ActionDispatcher

import app.screens2.ScreenFactory

import order.OrderInfo
import order.OrderStatus

import fenralia.ComposeHelpers

import compose.ui.InteropUtils

import listing.RememberedListing

import layoutui.AlignmentCompanion
import layoutui.LayoutModifier
import layoutui.ModifierFactory
import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.P
import androidx.compose.runtime.R
import androidx.compose.runtime.X
import androidx.compose.runtime.b0
import androidx.compose.runtime.d
import androidx.compose.runtime.g
import androidx.compose.runtime.i
import androidx.compose.runtime.i0
import androidx.compose.runtime.l
import androidx.compose.runtime.l0
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.CompositionLocalMap

class LorreRenContent(
    val route: OrderState,
    val peekHeight: Float,
    val onDismiss: IntentHandler,
    val sheetState: SheetDragController,
    val scrimAlpha: Float
) : ComposeFunction3<Any?, Any?, Any?, Any?> {

    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any {
        val scope = p0 as AbstractCollection2
        val composer = p1 as Composer
        val flags = (p2 as Number).toInt()
        // With bit 0 of flags clear, bit 4 set and composer.B() returning true, only composer.R()
        // runs and nothing below is emitted. Any other combination, for example flags 17, runs the
        // full body.
        if (flags and 17 == 16 && composer.B()) {
            composer.R()
        } else {
            // Full-size box node that hosts the buttons and the scrim
            val fillModifier: FillElement = androidx.compose.foundation.layout.c_2.c
            val measurePolicy: LayoutPolicy = PlaceholderLayout.measurePolicyFor(AlignmentCompanion.defaultAlignment, false)
            val compositeKeyHash = composer.P
            val localMap: CompositionLocalMap = composer.m()
            val materialized: LayoutModifier = ModifierFactory.materialize(composer, fillModifier)
            val nodeFactory: UiNodeFactory = UiNodeOps.nodeConstructor
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            androidx.compose.runtime.b_2.E(composer, measurePolicy, UiNodeOps.setMeasurePolicy)
            androidx.compose.runtime.b_2.E(composer, localMap, UiNodeOps.setLocalMap)
            val setHash: HashSetter = UiNodeOps.setCompositeKeyHash
            // The composite key hash is written when composer.O is true or when composer.L()
            // returns a value other than the hash read from composer.P.
            if (composer.O || composer.L() != compositeKeyHash) {
                ComposeHelpers.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setHash)
            }
            androidx.compose.runtime.b_2.E(composer, materialized, UiNodeOps.setModifier)
            val order = this.route
            val activeOrdersAmount = order.activeOrdersAmount
            composer.X(1434280094)
            val onDismiss = this.onDismiss
            val dismissChanged = composer.g(onDismiss)
            var dismissAction = composer.L()
            val empty: v0_2 = androidx.compose.runtime.k_2.a
            // A new ActionDispatcher wrapping onDismiss is built and stored through i0 only in
            // these cases; otherwise the stored object is reused, so the FAB gets the same
            // ClickAction instance across calls.
            if (dismissChanged || dismissAction === empty) {
                dismissAction = ActionDispatcher(21, onDismiss)
                composer.i0(dismissAction)
            }
            val onFabClick = dismissAction as ClickAction
            composer.p(false)
            val peekHeight = this.peekHeight
            FabAnimations.AnimatedFab(activeOrdersAmount, peekHeight, onFabClick, composer, 54)
            val order2: OrderInfo = order.orderInfo
            val status: OrderStatus = order2.state
            val ordinal = status.ordinal
            // isDriverServing is true only for status ordinals 2, 3 and 4. The icon rule below
            // widens this: ordinal 0 with two addresses gives ic_route, while ordinal 0 with one
            // address gives ic_location.
            val isDriverServing = ordinal == 2 || ordinal == 3 || ordinal == 4
            val statusOrdinal = status.ordinal
            val icon =
                if (statusOrdinal == 2 || statusOrdinal == 3 || statusOrdinal == 4 || order2.addresses.size > 1) R.drawable.ic_route else R.drawable.ic_location
            composer.X(1434307367)
            // The route action captures order, onDismiss and peekHeight, so all three are checked.
            // The non-short-circuit or runs every check on every call.
            val clickChanged = composer.i(order) or composer.g(onDismiss) or composer.d(peekHeight)
            var tmpAction = composer.L()
            if (clickChanged || tmpAction === empty) {
                tmpAction = LorreRenClickAction(order, onDismiss, peekHeight)
                composer.i0(tmpAction)
            }
            val onRouteClick = tmpAction as ClickAction
            composer.p(false)
            TripScreens2.showAnimatedButton(isDriverServing, icon, peekHeight, onRouteClick, composer, 6)
            composer.X(1434325236)
            val draggableState: DraggableState = sheetState.draggableState
            val currentState = draggableState.currentValueState.value as SheetState
            val expanded = SheetState.Expanded
            // Scrim is shown while the sheet is expanded or moving to the expanded state
            if (currentState == expanded || (draggableState.targetValueState as MutableState).value as SheetState == expanded) {
                val scrimColor = AppTheme.scrimColor()
                val f = this.scrimAlpha
                val q4: LayoutModifier = androidx.compose.foundation.a_2.b(
                    fillModifier,
                    ColorAlpha.withAlpha(scrimColor, if (f > 0.35f) 0.35f else f),
                    ColorUtils.rectangleShape
                )
                composer.X(1434342441)
                val result3 = composer.L()
                // The stored holder is reused unless composer.L() returns the empty marker, in
                // which case InteropUtils.rememberHolder makes one. The ScreenFactory ClickAction
                // below is likewise created once and stored through i0.
                val result = (if (result3 === empty) InteropUtils.rememberHolder(composer) else result3) as RememberedListing
                var result4 = ComposeHelpers.rememberedInNextGroup(1434346276, composer, false)
                if (result4 === empty) {
                    result4 = ScreenFactory(21)
                    composer.i0(result4)
                }
                val result2 = result4 as ClickAction
                composer.p(false)
                PlaceholderLayout.emptyLayout(
                    androidx.compose.foundation.a_2.c(q4, result, null, false, null, result2, 28),
                    composer,
                    0
                )
            }
            // Runs whether or not the scrim branch was taken, so X(1434325236) always gets its
            // matching p(false).
            composer.p(false)
            composer.p(true)
        }
        return Unit
    }

}
