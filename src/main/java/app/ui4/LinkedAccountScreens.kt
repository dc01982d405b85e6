/*
 * Builds two screens and two numeric helpers for pointer velocity. FamilyLinkContent and
 * SavedAddressesContent emit nested layout nodes directly on the Composer, each node repeating the
 * same sequence of measure policy, local map, composite key hash and modifier. They cache their
 * callbacks and effects in slots, rebuilding them only when bits in dirty or checks on their
 * inputs mark them stale. addPointerInputChange splits packed pointer positions into separate x
 * and y AxisVelocityTrackers and clears them at gesture boundaries. slope fits a polynomial of
 * degree at most two to given x and y arrays by least squares, with VelocityEstimate supplying
 * every dot product.
 */
@file:JvmName("LinkedAccountScreens")

package app.ui4

import android.view.View
import androidx.compose.ui.platform.LocalView
import addresses.AddressListContent
import app.backicon.BackIconContent
import addresses.ClearFocusOnScrollEffect
import app.actions.ActionFunction2
import app.callbacks.ScreenContentLambda as ActionRestartLambda
import app.address.AddressState
import cards.CardContentLambda as StateCardContent
import checks.Preconditions
import clicks.MultiLambdaPattern
import composable.ComposableLambdas
import density.toDp
import app.dispatch6.ValueDispatcher
import familylink.AppState
import graphics.GraphicsShapes
import fenralia.ComposeHelpers
import insets.KeyboardInsets as ScreenInsets
import kz.taksiregion.client.R
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.Spacers
import lazy.ScrollStates
import material.CardStyles
import material.IconButtons
import material.Labels
import node.NodeSetters
import platform.PlatformLocals
import pointer.PointerChanges
import recompose.StateRestartLambda
import shapes.RoundedShapes
import sizing.MeasuredWidthLambda
import theme.AppColors
import theme.AppFonts
import ui.ModifierMaterializer
import ui.ModifierRoot
import ui.UiAlignments
import velocity.PointerVelocityTracker
import velocity1d.AxisVelocityTracker
import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.P
import androidx.compose.runtime.R
import androidx.compose.runtime.X
import androidx.compose.runtime.Z
import androidx.compose.runtime.b0
import androidx.compose.runtime.e
import androidx.compose.runtime.g
import androidx.compose.runtime.i
import androidx.compose.runtime.i0
import androidx.compose.runtime.k
import androidx.compose.runtime.l
import androidx.compose.runtime.l0
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import androidx.compose.runtime.t
import ui.INSTANCE
import androidx.compose.runtime.d
import androidx.compose.ui.unit.Density
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.HistoricalChange
import androidx.compose.ui.focus.FocusManager
import androidx.compose.runtime.Composer

@Suppress("UNCHECKED_CAST")
fun FamilyLinkContent(
    state: AppState,
    performIntent: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
) {
    composer.Z(-52934086)
    // State contributes bit 4 or 2 and performIntent contributes bit 32 or 16, each depending on
    // its check, and changed is ORed over both.
    val dirty = changed or (if (composer.i(state)) 4 else 2) or (if (composer.i(performIntent)) 32 else 16)
    // The mask 0x13 keeps bits 0, 1 and 4. With changed 0 and both checks failing, dirty is 2 or
    // 16, which is 18 and meets the test. If only the intent check passes, dirty is 34, which
    // masks to 2, so the body runs.
    if ((dirty and 0x13) == 18 && composer.B()) {
        composer.R()
    } else {
        // View.measuredWidth is 0 until the view has been measured, and this value is captured
        // into the MeasuredWidthLambda below.
        val measuredWidth = (composer.k(LocalView) as View).measuredWidth
        val modifier = ModifierRoot.INSTANCE
        val topStart = UiAlignments.topStart
        // Outer box
        val boxPolicy = BoxPolicies.boxMeasurePolicy(topStart, false)
        // The key hash and local map are read before the node is opened and applied after it, and
        // every node in both screens keeps this order.
        val boxKeyHash = composer.P
        val boxLocals = composer.m()
        val boxModifier = ModifierMaterializer.materialize(composer, modifier)
        val constructor = NodeSetters.constructor
        // b0 opens a node; O then picks between l(constructor) and l0, after which the setters run
        // in the fixed order policy, locals, key hash, modifier.
        composer.b0()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.l0()
        }
        val setMeasurePolicy = NodeSetters.setMeasurePolicy
        androidx.compose.runtime.b_2.E(composer, boxPolicy, setMeasurePolicy)
        val setLocalMap = NodeSetters.setLocalMap
        androidx.compose.runtime.b_2.E(composer, boxLocals, setLocalMap)
        val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
        // The key hash setter runs only when O is set or the slot read differs from the hash
        // captured for this node.
        if (composer.O || composer.L() != boxKeyHash) {
            ComposeHelpers.applyCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash)
        }
        val setModifier = NodeSetters.setModifier
        androidx.compose.runtime.b_2.E(composer, boxModifier, setModifier)
        // Column
        val columnModifier = screenInsetsPadding(
            androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.a_2.b(modifier, AppColors.background(), GraphicsShapes.rectangle),
                1.0f
            )
        )
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, UiAlignments.start, composer, 0)
        val columnKeyHash = composer.P
        val columnLocals = composer.m()
        val columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier)
        composer.b0()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.l0()
        }
        androidx.compose.runtime.b_2.E(composer, columnPolicy, setMeasurePolicy)
        androidx.compose.runtime.b_2.E(composer, columnLocals, setLocalMap)
        if (composer.O || composer.L() != columnKeyHash) {
            ComposeHelpers.applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.b_2.E(composer, columnMaterialized, setModifier)
        // Header box
        val headerBoxPolicy = BoxPolicies.boxMeasurePolicy(topStart, false)
        val headerKeyHash = composer.P
        val headerLocals = composer.m()
        val headerBoxModifier = ModifierMaterializer.materialize(composer, modifier)
        composer.b0()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.l0()
        }
        androidx.compose.runtime.b_2.E(composer, headerBoxPolicy, setMeasurePolicy)
        androidx.compose.runtime.b_2.E(composer, headerLocals, setLocalMap)
        if (composer.O || composer.L() != headerKeyHash) {
            ComposeHelpers.applyCompositeKeyHash(headerKeyHash, composer, headerKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.b_2.E(composer, headerBoxModifier, setModifier)
        // boxScope supplies the align modifiers for children of the box nodes here, such as the
        // centred header and the centre-start title.
        val boxScope = androidx.compose.foundation.layout.a_2.a
        val fullWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
        val smallSpacing = 8f
        val largeSpacing = 16f
        val headerModifier = boxScope.a(
            androidx.compose.foundation.layout.b_2.o(fullWidth, largeSpacing, smallSpacing, largeSpacing, 0.0f, 8),
            UiAlignments.center
        )
        composer.X(-1725423122)
        // The width transform is recreated when the check on measuredWidth passes or the slot
        // still holds empty, so a new width yields a lambda holding the new value.
        val widthChanged = composer.e(measuredWidth)
        var widthTransform = composer.L()
        val empty = androidx.compose.runtime.k_2.a
        if (widthChanged || widthTransform === empty) {
            widthTransform = MeasuredWidthLambda(measuredWidth, 7)
            composer.i0(widthTransform)
        }
        val onMeasure = widthTransform as (Any?) -> Any?
        composer.p(false)
        FamilyLinkHeader(0, composer, headerModifier, onMeasure)
        // Each p(true) closes one node opened by b0: four here, for the outer box, the column, the
        // header box and the title box.
        composer.p(true)
        // Title box
        val titleBoxModifier = androidx.compose.foundation.layout.b_2.o(
            androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
            largeSpacing, smallSpacing, largeSpacing, 0.0f, 8
        )
        val titleBoxPolicy = BoxPolicies.boxMeasurePolicy(topStart, false)
        val titleKeyHash = composer.P
        val titleLocals = composer.m()
        val titleMaterialized = ModifierMaterializer.materialize(composer, titleBoxModifier)
        composer.b0()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.l0()
        }
        androidx.compose.runtime.b_2.E(composer, titleBoxPolicy, setMeasurePolicy)
        androidx.compose.runtime.b_2.E(composer, titleLocals, setLocalMap)
        if (composer.O || composer.L() != titleKeyHash) {
            ComposeHelpers.applyCompositeKeyHash(titleKeyHash, composer, titleKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.b_2.E(composer, titleMaterialized, setModifier)
        // The title comes from the family_account_link_card resource, drawn in the heading font at
        // 16 sp with zero letter spacing.
        val title = stringRes(R.string.family_account_link_card, composer)
        val textColor = AppColors.textPrimary()
        val font = AppFonts.heading
        val fontSize = spUnits(16)
        val letterSpacing = spUnits(0)
        Labels.label(
            title, boxScope.a(modifier, UiAlignments.centerStart), textColor, fontSize, null, null, font,
            letterSpacing, null, null, 0L, 2, false, 1, 0, null, null, composer,
            12585984, 3120, 120624
        )
        composer.p(true)
        Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.f(modifier, largeSpacing))
        // The option row spans the full width, has the surface colour as its background and is
        // clipped to a rounded shape of smallSpacing, which is 8.
        val optionModifier = androidx.compose.foundation.a_2.b(
            androidx.compose.foundation.layout.b_2.m(
                androidx.compose.foundation.layout.c_2.t(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)),
                largeSpacing, 0.0f, 2
            ),
            AppColors.surface(),
            RoundedShapes.rounded(smallSpacing)
        )
        composer.X(1626876407)
        val stateChanged = composer.i(state)
        // intentBits equals 32 only when the intent check passed and changed adds nothing else in
        // 0x70; for example, dirty 34 gives 32, but 48 does not.
        val intentBits = dirty and 0x70
        val invalid = stateChanged or (intentBits == 32)
        var onSelect = composer.L()
        if (invalid || onSelect === empty) {
            // onSelect captures both state and performIntent, so it is rebuilt when either one is
            // flagged.
            onSelect = MultiLambdaPattern(25, state, performIntent)
            composer.i0(onSelect)
        }
        val selectAction = onSelect as (Any?) -> Any?
        composer.p(false)
        n1_2.a(
            optionModifier, null, null, null, null, null, false, null, selectAction, composer, 0, 510
        )
        Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.f(modifier, largeSpacing))
        composer.X(1626899124)
        val intentChanged = intentBits == 32
        var onClick = composer.L()
        if (intentChanged || onClick === empty) {
            // Unlike onSelect, the click action depends only on performIntent, so a change in
            // state alone keeps the cached ValueDispatcher.
            onClick = ValueDispatcher(0, performIntent)
            composer.i0(onClick)
        }
        val clickAction = onClick as () -> Any?
        composer.p(false)
        FitContentTabRowImpl(clickAction, composer, 0)
        Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.f(modifier, smallSpacing))
        composer.p(true)
        composer.p(true)
    }
    val scope = composer.t()
    if (scope != null) {
        // The restart lambda keeps the original changed together with state and performIntent.
        scope.d = StateRestartLambda(changed, 8, state, performIntent)
    }
}

@Suppress("UNCHECKED_CAST")
fun SavedAddressesContent(
    state: AddressState,
    performIntent: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
) {
    composer.Z(-1926398262)
    val dirty = changed or (if (composer.i(state)) 4 else 2) or (if (composer.i(performIntent)) 32 else 16)
    // This uses the same bit layout and skip test as FamilyLinkContent: state 4 or 2,
    // performIntent 32 or 16, and mask 0x13 compared with 18.
    if ((dirty and 0x13) == 18 && composer.B()) {
        composer.R()
    } else {
        val keyboardHeight = androidx.compose.runtime.b_2.o(ScreenInsets.keyboardHeight, composer, 0)
        val densityLocal = PlatformLocals.density
        // The keyboard inset is read as a Number, truncated to Int pixels and converted to Dp with
        // the current Density.
        val bottomPadding = (composer.k(densityLocal) as Density).toDp((keyboardHeight.value as Number).toInt())
        val navigationBarHeight = androidx.compose.runtime.b_2.o(ScreenInsets.navigationBarHeight, composer, 0)
        composer.X(-172819937)
        // The navigation bar inset only applies while the keyboard is hidden
        val listBottomPadding = if ((keyboardHeight.value as Number).toInt() == 0) {
            (composer.k(densityLocal) as Density).toDp((navigationBarHeight.value as Number).toInt()).value
        } else {
            0f
        }
        composer.p(false)
        val focusController = composer.k(PlatformLocals.focusManager) as FocusManager
        // isScrollInProgress is read on every pass and handed to b_2.g together with the cached
        // ClearFocusOnScrollEffect.
        val listState = ScrollStates.rememberListState(0, 0, composer, 3)
        val scrolling = listState.isScrollInProgress
        composer.X(-172811234)
        // The effect is rebuilt when the check on listState or on focusController passes, so it
        // always holds the current pair.
        val invalid = composer.g(listState) or composer.i(focusController)
        var effect = composer.L()
        val empty = androidx.compose.runtime.k_2.a
        if (invalid || effect === empty) {
            effect = ClearFocusOnScrollEffect(listState, focusController, null)
            composer.i0(effect)
        }
        val block = effect as Function2<Any?, Any?, Any?>
        composer.p(false)
        androidx.compose.runtime.b_2.g(composer, scrolling, block)
        val modifier = ModifierRoot.INSTANCE
        val fillMaxSize = androidx.compose.foundation.layout.c_2.c
        val rootModifier = androidx.compose.foundation.a_2.b(fillMaxSize, AppColors.background(), GraphicsShapes.rectangle)
        val topStart = UiAlignments.topStart
        // Root box
        val rootPolicy = BoxPolicies.boxMeasurePolicy(topStart, false)
        val rootKeyHash = composer.P
        val rootLocals = composer.m()
        val rootMaterialized = ModifierMaterializer.materialize(composer, rootModifier)
        val constructor = NodeSetters.constructor
        composer.b0()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.l0()
        }
        val setMeasurePolicy = NodeSetters.setMeasurePolicy
        androidx.compose.runtime.b_2.E(composer, rootPolicy, setMeasurePolicy)
        val setLocalMap = NodeSetters.setLocalMap
        androidx.compose.runtime.b_2.E(composer, rootLocals, setLocalMap)
        val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
        if (composer.O || composer.L() != rootKeyHash) {
            ComposeHelpers.applyCompositeKeyHash(rootKeyHash, composer, rootKeyHash, setCompositeKeyHash)
        }
        val setModifier = NodeSetters.setModifier
        androidx.compose.runtime.b_2.E(composer, rootMaterialized, setModifier)
        // Top bar box
        val boxScope = androidx.compose.foundation.layout.a_2.a
        val topBarAligned = boxScope.a(modifier, topStart)
        val padding = 16f
        val topBarModifier = androidx.compose.foundation.layout.c_2.d(
            edgePadding(topBarAligned, 8f, padding, padding, 4),
            1.0f
        )
        val topBarPolicy = BoxPolicies.boxMeasurePolicy(topStart, false)
        val topBarKeyHash = composer.P
        val topBarLocals = composer.m()
        val topBarMaterialized = ModifierMaterializer.materialize(composer, topBarModifier)
        composer.b0()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.l0()
        }
        androidx.compose.runtime.b_2.E(composer, topBarPolicy, setMeasurePolicy)
        androidx.compose.runtime.b_2.E(composer, topBarLocals, setLocalMap)
        if (composer.O || composer.L() != topBarKeyHash) {
            ComposeHelpers.applyCompositeKeyHash(topBarKeyHash, composer, topBarKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.b_2.E(composer, topBarMaterialized, setModifier)
        val buttonColor = AppColors.surface()
        val zero = 0f
        val elevation = CardStyles.elevation(zero, zero, zero, 0.0f, composer, 438, 8)
        val buttonSize = androidx.compose.foundation.layout.c_2.n(modifier, 40f)
        val centerStart = UiAlignments.centerStart
        val buttonModifier = boxScope.a(buttonSize, centerStart)
        composer.X(534708866)
        // The back action captures only performIntent, so it is rebuilt on the intent bits alone.
        val intentChanged = (dirty and 0x70) == 32
        var onBack = composer.L()
        if (intentChanged || onBack === empty) {
            onBack = ActionFunction2(26, performIntent)
            composer.i0(onBack)
        }
        val backAction = onBack as () -> Any?
        composer.p(false)
        // The icon button takes the 40 size aligned centre-start inside the top bar, a surface
        // colour and the elevation built from zeros.
        IconButtons.iconButton(
            backAction, buttonModifier, null, buttonColor, 0L, elevation, BackIconContent.instance, composer,
            12582912, 44
        )
        val titleModifier = boxScope.a(
            androidx.compose.foundation.layout.b_2.o(modifier, 56f, 0.0f, padding, 0.0f, 10),
            centerStart
        )
        val title = stringRes(R.string.addresses_where_we_go, composer)
        val font = AppFonts.heading
        Labels.label(
            title, titleModifier, AppColors.textPrimary(), spUnits(20), null, null, font, 0L, null, null, 0L, 2,
            false, 1, 0, null, null, composer, 3072, 3120, 120752
        )
        composer.p(true)
        // Content column
        val columnModifier = edgePadding(modifier, 48f, 0.0f, 0.0f, 14).then(fillMaxSize)
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, UiAlignments.start, composer, 0)
        val columnKeyHash = composer.P
        val columnLocals = composer.m()
        val columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier)
        composer.b0()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.l0()
        }
        androidx.compose.runtime.b_2.E(composer, columnPolicy, setMeasurePolicy)
        androidx.compose.runtime.b_2.E(composer, columnLocals, setLocalMap)
        if (composer.O || composer.L() != columnKeyHash) {
            ComposeHelpers.applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.b_2.E(composer, columnMaterialized, setModifier)
        val searchModifier = androidx.compose.foundation.layout.c_2.d(
            androidx.compose.foundation.layout.b_2.o(modifier, padding, padding, padding, 0.0f, 8),
            1.0f
        )
        val cornerRadius = 10f
        // The search card is always drawn, and its content lambda is keyed 1276996683 and built
        // from state and performIntent.
        CardStyles.card(
            searchModifier, RoundedShapes.rounded(cornerRadius), 0L, 0L, null, zero,
            ComposableLambdas.create(1276996683, StateCardContent(2, state, performIntent), composer),
            composer, 1769472, 28
        )
        // An empty addresses list shows the placeholder instead of the list card; each branch uses
        // its own X key and closes it with p(false).
        if (state.addresses.isEmpty()) {
            composer.X(-601691848)
            EmptyAddressesPlaceholder(0, composer)
            composer.p(false)
        } else {
            composer.X(-601599251)
            CardStyles.card(
                androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.b_2.n(modifier, padding, padding, padding, bottomPadding.value),
                    1.0f
                ),
                RoundedShapes.rounded(cornerRadius), 0L, 0L, null, zero,
                ComposableLambdas.create(
                    57090343,
                    AddressListContent(listBottomPadding, listState, state, performIntent),
                    composer
                ),
                composer, 1769472, 28
            )
            composer.p(false)
        }
        composer.p(true)
        composer.p(true)
    }
    val scope = composer.t()
    if (scope != null) {
        // The restart lambda keeps changed, state and performIntent, cast to the (Composer, Int)
        // -> Unit type.
        scope.d = ActionRestartLambda(changed, 6, state, performIntent) as (Composer, Int) -> Unit
    }
}

/**
 * A down event clears both axes before new samples are added, a non-up event adds its history and
 * then its current position, and an up event adds no point at all.
 */
fun addPointerInputChange(tracker: PointerVelocityTracker, change: PointerInputChange) {
    val down = PointerChanges.changedToDown(change)
    val yTracker = tracker.yTracker as AxisVelocityTracker
    val xTracker = tracker.xTracker as AxisVelocityTracker
    // Clearing on down stops samples from an earlier gesture from mixing into the new one.
    if (down) {
        xTracker.samples.fill(null)
        xTracker.index = 0
        yTracker.samples.fill(null)
        yTracker.index = 0
        tracker.lastMoveTimestamp = 0L
    }
    val up = PointerChanges.changedToUp(change)
    val uptime = change.uptimeMillis
    if (!up) {
        // A null history counts as empty, so only the current position is added.
        val history: List<HistoricalChange> = change.history ?: emptyList()
        val size = history.size
        for (i in 0 until size) {
            val point = history[i]
            val time = point.uptimeMillis
            val position = point.position
            // The packed position keeps x float bits in the high 32 bits and y in the low 32; for
            // example, 0x3F800000_40000000 splits into x 1.0 and y 2.0.
            xTracker.addDataPoint(time, Float.fromBits((position shr 32).toInt()))
            yTracker.addDataPoint(time, Float.fromBits((position and 0xffffffffL).toInt()))
        }
        val position = change.position
        // The current position goes in after its history, at change.uptimeMillis.
        xTracker.addDataPoint(uptime, Float.fromBits((position shr 32).toInt()))
        yTracker.addDataPoint(uptime, Float.fromBits((position and 0xffffffffL).toInt()))
    }
    // A pause of more than 40 ms before lifting discards the collected samples
    if (PointerChanges.changedToUp(change) && uptime - tracker.lastMoveTimestamp > 40L) {
        xTracker.samples.fill(null)
        xTracker.index = 0
        yTracker.samples.fill(null)
        yTracker.index = 0
        tracker.lastMoveTimestamp = 0L
    }
    // The timestamp is stored on every call, including down and up, even right after the reset to
    // 0 above.
    tracker.lastMoveTimestamp = uptime
}

/**
 * Returns the dot product over a.size entries, so b must have at least that many; for example,
 * [1,2] with [3,4] gives 11.
 */
fun VelocityEstimate(a: FloatArray, b: FloatArray): Float {
    val length = a.size
    var result = 0f
    for (i in 0 until length) {
        result += a[i] * b[i]
    }
    return result
}

/**
 * Least-squares polynomial fit of degree up to 2 via QR decomposition (Gram-Schmidt);
 * the coefficients are written into [coefficients].
 */
fun slope(x: FloatArray, y: FloatArray, sampleCount: Int, coefficients: FloatArray) {
    // sampleCount 0 is routed to throwIllegalArgument, and for that count degree below would come
    // out as -1.
    if (sampleCount == 0) {
        Preconditions.throwIllegalArgument("At least one point must be provided")
    }
    // Degree is the smaller of 2 and sampleCount minus 1: one sample fits a constant, two fit a
    // line, and three or more fit a quadratic.
    var degree = 2
    if (2 >= sampleCount) {
        degree = sampleCount - 1
    }
    val size = degree + 1
    val a = Array(size) { FloatArray(sampleCount) }
    // a[i][h] is x[h] raised to the power i, so row 0 is all ones; x needs at least sampleCount
    // entries.
    for (h in 0 until sampleCount) {
        a[0][h] = 1.0f
        for (i in 1 until size) {
            a[i][h] = a[i - 1][h] * x[h]
        }
    }
    val q = Array(size) { FloatArray(sampleCount) }
    val r = Array(size) { FloatArray(size) }
    // Each q[j] starts as a copy of a[j] and has its projection on every earlier q removed. The
    // dot product is taken with the partly reduced q[j], and the result is then scaled to unit
    // length.
    for (j in 0 until size) {
        val qj = q[j]
        a[j].copyInto(qj, 0, 0, sampleCount)
        for (i in 0 until j) {
            val qi = q[i]
            val dot = VelocityEstimate(qj, qi)
            for (h in 0 until sampleCount) {
                qj[h] -= qi[h] * dot
            }
        }
        var norm = Math.sqrt(VelocityEstimate(qj, qj).toDouble()).toFloat()
        // The norm is floored at 1e-6 so that dependent columns, such as repeated x values, do not
        // divide by zero.
        if (norm < 1e-06f) {
            norm = 1e-06f
        }
        val inverseNorm = 1.0f / norm
        for (h in 0 until sampleCount) {
            qj[h] *= inverseNorm
        }
        val rj = r[j]
        // r is upper triangular, with r[j][i] = q[j]·a[i] for i ≥ j and 0 below.
        for (i in 0 until size) {
            rj[i] = if (i < j) 0.0f else VelocityEstimate(qj, a[i])
        }
    }
    // Back substitution solves from the highest coefficient down and only writes indices
    // 0..degree. For x [0,1] and y [1,3], it gives coefficient 1 as 2 and then coefficient 0 as 1,
    // which is y = 1 + 2x.
    for (j in degree downTo 0) {
        // y must have at least sampleCount entries, because the dot product runs over the length
        // of q[j].
        var dot = VelocityEstimate(q[j], y)
        val rj = r[j]
        val start = j + 1
        if (start <= degree) {
            var i = degree
            while (true) {
                dot -= rj[i] * coefficients[i]
                if (i == start) {
                    break
                }
                i--
            }
        }
        // Entries above degree in coefficients keep whatever they held before.
        coefficients[j] = dot / rj[j]
    }
}
