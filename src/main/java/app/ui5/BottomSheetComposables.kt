/*
 * Renders an order bottom sheet driven by a saveable SheetDragController, plus a round labelled
 * action button and a details screen wrapper. BottomSheetContent reads the controller's anchored
 * state and turns its current value, target and progress into a progress figure for the sheet
 * body. It reports each value and offset change back through performIntent and hands everything to
 * RoutePath. DetailsScreen routes side effects to handleSideEffect and shares a dialog holder with
 * it, so the dialog can be dismissed when the screen leaves composition.
 */
@file:JvmName("BottomSheetComposables")
@file:JvmMultifileClass

package app.ui5

import android.app.Dialog
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.backstack.ComponentRenderer
import app.effects.CollectSideEffect
import app.sheet3.SheetDefaults
import app.sheet3.SheetDragController
import app.sheet3.SheetValue
import app.ui3.AppFonts
import app.ui3.AppTheme
import details.DetailsIntent
import details.DetailsSideEffect
import details.DetailsState
import details.handleSideEffect
import order2.OrderIntent
import order2.OrderState

@Composable
internal fun BottomSheetContent(
    orderState: OrderState,
    compositeContainer: ComponentRenderer,
    performIntent: (OrderIntent) -> Unit,
) {
    val screenHeightDp = LocalConfiguration.current.screenHeightDp
    // Heights are computed once for this composition; a screen 800dp tall gives a range of 150dp
    // to 520dp.
    val (minSheetHeight, maxSheetHeight) = remember {
        150.dp to (screenHeightDp * 0.65f).dp
    }

    // The initial sheet value is read from orderState only on first composition, so later changes
    // to orderState.sheetState do not reach the controller here.
    val sheetState = remember {
        orderState.sheetState
    }
    // Keyed on performIntent, so the callback, and with it the controller below, is rebuilt when
    // the intent sink changes.
    val onValueChangeState = remember(performIntent) {
        { newState: SheetValue ->
            performIntent(OrderIntent.SetSheetVisible(newState))
        }
    }
    val animationSpec = SheetDefaults.animationSpec
    val decayAnimationSpec = rememberSplineBasedDecay<Float>()
    val sheetDragController = key(sheetState) {
        // Only the controller's current anchored value is saved; on restore a new controller
        // starts from that value with the same specs and callback, so an unfinished drag or fling
        // is not kept.
        rememberSaveable(
            sheetState,
            animationSpec,
            onValueChangeState,
            saver = Saver(
                save = { it.anchoredState.currentValue },
                restore = { SheetDragController(it, animationSpec, decayAnimationSpec, onValueChangeState) }
            )
        ) {
            SheetDragController(sheetState, animationSpec, decayAnimationSpec, onValueChangeState)
        }
    }
    val anchoredState = sheetDragController.anchoredState
    val currentSheetState = anchoredState.currentValue
    val targetSheetState = anchoredState.targetValue
    val rawProgress = anchoredState.progress

    // Progress handed to the sheet body, depending on where the sheet is and where it is heading.
    val displayedProgress = when (currentSheetState.ordinal) {
        // Ordinal 0 moving toward Expanded shifts progress down by 0.3, so raw 0.8 shows 0.5 and
        // raw 0.2 shows -0.1; any other target shows 0.
        0 -> if (targetSheetState == SheetValue.Expanded) rawProgress - 0.3f else 0f
        // Ordinal 1 passes raw progress through, except that a raw 1 with a target other than
        // Expanded reads as 0.
        1 -> if (targetSheetState != SheetValue.Expanded && rawProgress == 1f) 0f else rawProgress
        // Ordinal 2 inverts progress for moves away from it, so raw 0.25 toward HalfExpanded shows
        // 0.75; toward Hidden it always shows 0, and any further ordinal throws.
        2 -> when (targetSheetState) {
            SheetValue.Hidden -> 0f
            SheetValue.HalfExpanded -> if (rawProgress == 0f) 0f else 1 - rawProgress
            else -> if (rawProgress == 1f) 1f else 1 - rawProgress
        }
        else -> throw NoWhenBranchMatchedException()
    }

    // Falls back to 0 when the offset cannot be read.
    val offset = try {
        anchoredState.requireOffset()
    } catch (e: Exception) {
        0f
    }

    // Restarts whenever the settled value or the offset changes, so each drag step reports the
    // current value and that offset through SheetStateChanged.
    LaunchedEffect(anchoredState.currentValue, offset != 0f, offset) {
        performIntent(OrderIntent.SheetStateChanged(sheetDragController.anchoredState.currentValue, offset))
    }

    // The first content lambda receives the order state and renderer, and the second the live
    // offset, controller and computed progress.
    RoutePath(
        sheetDragController,
        null,
        RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
        AppTheme.styleNote,
        minSheetHeight,
        maxSheetHeight,
        { LorreRenContent(orderState, compositeContainer, performIntent) },
        { LorreRenContent(orderState, offset, performIntent, sheetDragController, displayedProgress) }
    )
}

@Composable
fun SheetActionButton(
    title: String,
    icon: Painter,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .padding(vertical = 16.dp)
            .width(90.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The fill carries its own circle shape, and clip bounds the border and press ripple that
        // follow it to the same circle.
        IconButton(
            onClick = onClick,
            modifier = Modifier
                .size(48.dp)
                .background(AppTheme.colorButtonBackground, CircleShape)
                .clip(CircleShape)
                .border(1.dp, AppTheme.colorButtonBorder, CircleShape)
        ) {
            Icon(painter = icon, contentDescription = title)
        }
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = title,
            style = TextStyle(
                color = AppTheme.colorLabel,
                fontSize = 14.sp,
                fontFamily = AppFonts.primary,
                textAlign = TextAlign.Center,
                lineHeight = 16.sp
            )
        )
    }
}

@Composable
fun DetailsScreen(
    state: DetailsState,
    sideEffect: wi0.y0_2<DetailsSideEffect>,
    performIntent: (DetailsIntent) -> Unit,
    compositeContainer: ComponentRenderer,
) {
    val context = LocalContext.current
    val dialog = remember { mutableStateOf<Dialog?>(null) }
    CollectSideEffect(sideEffect) { effect ->
        handleSideEffect(effect, context, dialog, performIntent)
    }
    // A null key runs this once per entry into composition; onDispose dismisses whatever dialog a
    // side effect left in the holder.
    DisposableEffect(null) {
        onDispose { dialog.value?.dismiss() }
    }
    DetailsScreenContent(state, performIntent, compositeContainer)
}
