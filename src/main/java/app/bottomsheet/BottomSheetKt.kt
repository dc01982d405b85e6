/*
 * Puts screen content in a bottom sheet that opens on entry and reports back through a callback
 * once it has gone. The main overload drives a Material modal sheet state. A back press or a true
 * value in the optional flow sets a remembered hide request, which animates the sheet away and
 * then calls bottomSheetHidden. When asked to, it draws the sheet itself with sheetContent
 * instead, a draggable surface that moves between an open and a closed position. animatedSheetHost
 * fades content in and out from a Boolean flow, and the last function adapts loosely typed
 * arguments to the typed sheetContent.
 */
@file:JvmName("BottomSheetKt")

package app.bottomsheet

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Surface
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import app.color.SheetBackgroundColor

import app.ui4.BackPressHandler

import kotlinx.coroutines.flow.MutableStateFlow

import kotlin.math.roundToInt

val splashScreen = TaggedValue("SplashScreen", 0)
val orderScreen = TaggedValue("OrderScreen", 0)
val profileScreen = TaggedValue("ProfileScreen", 0)

/**
 * The form the screens call: [exitEvents] is the screen's exit signal from the router (back or a
 * close request); each signal hides the sheet, and [bottomSheetHidden] runs once it is gone.
 */
@Composable
fun showBottomSheet(
    title: String,
    bottomSheetHidden: () -> Unit,
    exitEvents: kotlinx.coroutines.flow.MutableSharedFlow<Any?>,
    content: @Composable ColumnScope.() -> Unit
) = BottomSheet(title, bottomSheetHidden, exitEvents, content = content)

/**
 * Both remembered flags are keyed on title, so a new title starts a fresh show and clears any
 * pending hide request.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun showBottomSheet(
    title: String,
    bottomSheetHidden: () -> Unit,
    isBottomSheetActive: MutableStateFlow<Boolean>? = null,
    backgroundColor: Color = SheetBackgroundColor,
    scrimColor: Color = ModalBottomSheetDefaults.scrimColor,
    sheetElevation: Dp = ModalBottomSheetDefaults.Elevation,
    visible: Boolean = true,
    isModalExpandedByDefault: Boolean = true,
    isSheetExpandsByDefaultStatically: Boolean = false,
    modifier: Dp? = null,
    onValueChange: (SheetPosition) -> Unit = remember { {} },
    content: @Composable ColumnScope.() -> Unit
) {
    val isSheetAnimationStarted = remember(title) { mutableStateOf(false) }
    val isSheetShouldBeHidden = remember(title) { mutableStateOf(false) }
    // Without a flow this is null, which every later check treats like false.
    val shouldHide = if (isBottomSheetActive == null) null else isBottomSheetActive.collectAsState().value

    // a hide request from the flow is remembered until the sheet is gone
    if (shouldHide == true) isSheetShouldBeHidden.value = true

    // The sheet starts hidden and only appears once the launched show() runs, going straight to
    // Expanded because half-expanded is skipped. Moves to Hidden are refused unless
    // isModalExpandedByDefault is true or a hide was asked for. For example, with
    // isModalExpandedByDefault false and no request, a swipe down or scrim tap is vetoed and the
    // sheet springs back.
    val state = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { newValue ->
            newValue != ModalBottomSheetValue.Hidden || isModalExpandedByDefault ||
                    isSheetShouldBeHidden.value || shouldHide == true
        },
        skipHalfExpanded = true,
    )

    // The sheet may be expanded by default, with its opening show() completed and still on screen.
    // On back in that case, only the hide request is set, so the sheet can animate away. In any
    // other case the caller is told at once that the sheet is hidden, with no exit animation.
    val leaveFromHiddenOrCollapsedToFullHeight = {
        if (isModalExpandedByDefault && isSheetAnimationStarted.value && state.isVisible) {
            isSheetShouldBeHidden.value = true
        } else {
            bottomSheetHidden()
        }
    }

    BackPressHandler(onBack = leaveFromHiddenOrCollapsedToFullHeight)

    // Covers a request made while the sheet is already settled at Hidden; the null key keeps the
    // call from being relaunched on later recompositions while the condition holds.
    if (isSheetShouldBeHidden.value && state.currentValue == ModalBottomSheetValue.Hidden) {
        LaunchedEffect(null) { bottomSheetHidden() }
    }

    // isSheetAnimationStarted is set only after show() returns, so a back press during the opening
    // animation goes straight to bottomSheetHidden.
    LaunchedEffect(title) {
        state.show()
        isSheetAnimationStarted.value = true
    }

    // hide() is launched once per request. isVisible stays true until the sheet reaches Hidden, so
    // the callback below is launched only after the exit animation ends.
    if (isSheetShouldBeHidden.value) {
        LaunchedEffect(null) { state.hide() }
        if (!state.isVisible) {
            LaunchedEffect(title) { bottomSheetHidden() }
        }
    }

    // The static branch draws its own sheet and uses state.isVisible only to decide whether it is
    // drawn. The modal branch hosts content inside the Material layout over an empty screen area,
    // with gestures off when visible is false.
    if (isSheetExpandsByDefaultStatically) {
        sheetContent(
            isSheetVisible = state.isVisible,
            modifier = modifier,
            backgroundColor = backgroundColor,
            isSheetExpandableByUser = visible,
            sheetStateCallback = onValueChange,
            content = content,
            onDismissed = bottomSheetHidden,
        )
    } else {
        ModalBottomSheetLayout(
            sheetContent = content,
            sheetState = state,
            sheetGesturesEnabled = visible,
            sheetShape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
            sheetElevation = sheetElevation,
            sheetBackgroundColor = backgroundColor,
            scrimColor = scrimColor,
            content = {},
        )
    }
}

/**
 * Draws a surface as tall as the screen and pushes it down by its drag offset, so only the part
 * above the bottom edge is seen. Every settled position goes to sheetStateCallback, starting with
 * Open on first composition, and onDismissed follows once Closed is reached.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun sheetContent(
    isSheetVisible: Boolean,
    modifier: Dp?,
    backgroundColor: Color,
    sheetShape: RoundedCornerShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
    sheetElevation: Dp = 12.dp,
    isSheetExpandableByUser: Boolean,
    sheetStateCallback: (SheetPosition) -> Unit,
    content: @Composable ColumnScope.() -> Unit,
    onDismissed: () -> Unit
) {
    val screenHeight = LocalConfiguration.current.screenHeightDp.toFloat()
    val density = LocalDensity.current

    val placeholderHeightPx = modifier?.let { with(density) { it.toPx() } }
    val screenHeightPx = with(density) { screenHeight.dp.toPx() }

    // the sheet rests at the top, or shows only the given height above the bottom edge
    val anchors = DraggableAnchors {
        // Open sits at the screen height minus the given height, or at 0 without one. For example,
        // an 800dp screen at density 2 is 1600px, and a 200dp height puts Open at 1200px, leaving
        // 400px showing. Closed puts the top edge at the bottom of the screen.
        SheetPosition.Open at (placeholderHeightPx?.let { screenHeightPx - it } ?: 0f)
        SheetPosition.Closed at screenHeightPx
    }
    // remember has no keys, so the anchors from the first composition are the ones kept, and the
    // sheet starts at Open without an animation.
    val currentSheetState = remember {
        AnchoredDraggableState(initialValue = SheetPosition.Open).apply { updateAnchors(anchors) }
    }

    LaunchedEffect(currentSheetState.currentValue) {
        sheetStateCallback(currentSheetState.currentValue)
        if (currentSheetState.currentValue == SheetPosition.Closed) onDismissed()
    }

    Box(modifier = Modifier.fillMaxSize()) {
        // The sheet stays drawn while it is visible or until its drag state has settled at Closed.
        if (isSheetVisible || currentSheetState.currentValue != SheetPosition.Closed) {
            // The offset is read inside the offset block during layout, so dragging moves the
            // surface without recomposing this function.
            val sheetOffset = remember {
                { _: androidx.compose.ui.unit.Density ->
                    IntOffset(0, currentSheetState.requireOffset().roundToInt())
                }
            }
            Surface(
                modifier = Modifier
                    .offset { sheetOffset(this) }
                    .fillMaxWidth()
                    .height(screenHeight.dp)
                    .then(
                        if (isSheetExpandableByUser) {
                            // Without this modifier the surface cannot be dragged and stays at
                            // Open.
                            Modifier.anchoredDraggable(currentSheetState, Orientation.Vertical)
                        } else {
                            Modifier
                        }
                    ),
                shape = sheetShape,
                color = backgroundColor,
                elevation = sheetElevation,
            ) {
                Column { content() }
            }
        }
    }
}

@Composable
internal fun animatedSheetHost(
    visible: Boolean = true,
    state: MutableStateFlow<Boolean>,
    enter: EnterTransition = fadeIn(),
    exit: ExitTransition = fadeOut(tween(300)),
    bottomSheetHidden: () -> Unit,
    content: @Composable () -> Unit
) {
    // The transition state is keyed on the flow's class name, not the flow instance, so passing a
    // different flow of the same class keeps the existing state.
    val canonicalName = state.javaClass.canonicalName
    val visibleState = remember(canonicalName) {
        // Starting from false and targeting the inverse of the flow means the content animates in
        // when the flow first holds false.
        MutableTransitionState(false).apply { targetState = !state.value }
    }
    // the flow holds true while the content is to be hidden
    visibleState.targetState = !state.collectAsState().value

    // visible only enables this handler. A back press asks for hiding by setting the flow to true,
    // which starts the exit transition.
    BackPressHandler(enabled = visible, onBack = { state.value = true })

    AnimatedVisibility(
        visibleState = visibleState,
        enter = enter,
        exit = exit,
    ) {
        content()
        // The content leaves composition once the exit transition finishes, and the callback runs
        // then only if the flow still asks for hiding; disposal while the flow is false does not
        // call it.
        DisposableEffect(Unit) {
            onDispose { if (state.value) bottomSheetHidden() }
        }
    }
}

/**
 * [sheetContent] in the form the R8-compiled restart lambda (`ComposableContent`) calls it: the
 * placeholder height boxed, the colour as its packed value, the elevation in dp as a float, the
 * content as a composable lambda (column scope, composer, changed) and the composer passed explicitly.
 */
fun sheetContent(
    isSheetVisible: Boolean, modifier: Any?, backgroundColor: Long, sheetShape: RoundedCornerShape, sheetElevation: Float,
    isSheetExpandableByUser: Boolean, sheetStateCallback: Function1<*, *>, content: Any, onDismissed: Function0<*>,
    composer: androidx.compose.runtime.Composer, changed: Int,
) {
    // These casts check only that each argument is a function of the right arity, not its
    // parameter types, so a callback expecting something other than SheetPosition fails only when
    // it is invoked.
    @Suppress("UNCHECKED_CAST")
    val onPosition = sheetStateCallback as (SheetPosition) -> Any?
    @Suppress("UNCHECKED_CAST")
    val body = content as (Any?, Any?, Any?) -> Any?
    components.composeIn(composer) {
        // The packed colour bits are rebuilt into a Color and the float into Dp. The content
        // lambda is called with the column scope, the current composer and a changed mask of 0.
        sheetContent(
            isSheetVisible, modifier as Dp?, Color(backgroundColor.toULong()), sheetShape, Dp(sheetElevation),
            isSheetExpandableByUser, { onPosition(it) }, { body(this, androidx.compose.runtime.currentComposer, 0) }, { onDismissed() },
        )
    }
}
