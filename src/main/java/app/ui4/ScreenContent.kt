/*
 * Holds composables for a payment screen: a wrapper that opens a context menu on long press, a
 * header sized from shared height state, and an animated shimmer placeholder. Menu state passes
 * through the ContextMenuHolder. A long press in stateBoundContent writes an OpenStatus carrying
 * the press offset into it. observeState, composed inside the same Box, reads that status and
 * shows the popup at the offset. placeholder only turns packed Long colours into Color values for
 * shimmerPlaceholder.
 */
package app.ui4

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelStoreOwner
import bonus.BonusState
import app.contextmenu.ContextMenuDefaults
import app.contextmenu.ContextMenuPopup
import app.contextmenu.toPopupOffset
import app.contextmenu.ContextMenuGestureKey
import app.contextmenu.ContextMenuHolder
import app.contextmenu.ContextMenuPositionProvider
import app.contextmenu.OpenStatus
import app.ride.ui.RideContentRenderer
import androidx.compose.material.LocalRippleConfiguration as LocalTopBarStyles
import app.ui3.AppTheme
import app.ui3.TopBarStyles
import app.calendar.ListenerRegistry as Ui

object ScreenContent {
    @JvmStatic
    @Composable
    fun stateBoundContent(
        observableState: ContextMenuHolder,
        onActionChange: () -> Unit,
        viewModelStoreOwner: ViewModelStoreOwner,
        modifier: Modifier = Modifier,
        isPressed: Boolean,
        intentHandler: () -> Unit,
        content: @Composable () -> Unit
    ) {
        // The long-press detector is attached only when isPressed is true; otherwise the caller's
        // modifier is used unchanged.
        val screenModifier = if (isPressed) {
            // Opens the context menu at the pressed position
            val onLongPress: (Offset) -> Unit = remember(observableState, intentHandler) {
                { offset ->
                    intentHandler()
                    // intentHandler runs first; then the packed press offset is stored as
                    // OpenStatus, which is the value observeState checks.
                    observableState.state.value = OpenStatus(offset.packedValue)
                }
            }
            // The key is a constant, so recomposition does not restart the gesture detector.
            modifier.pointerInput(ContextMenuGestureKey) {
                detectTapGestures(onLongPress = onLongPress)
            }
        } else {
            modifier
        }
        // propagateMinConstraints passes the Box's minimum size on to content and to the popup
        // host.
        Box(
            modifier = screenModifier,
            propagateMinConstraints = true
        ) {
            content()
            // Composed after content, so the menu is declared last inside the same Box.
            ScreenContent.observeState(
                clickAction = observableState,
                onActionChange = onActionChange,
                composableStateBinder = viewModelStoreOwner,
            )
        }
    }

    @JvmStatic
    @Composable
    fun stateHeader(
        state: BonusState,
        intent: (Any?) -> Any?
    ) {
        val adapterItem = LocalSoftwareKeyboardController.current
        val uiComponentsCore = LocalFocusManager.current
        // The height flow's value is converted to dp with the current density, and collectAsState
        // recomposes the header whenever it changes.
        val heightInDp = with(LocalDensity.current) {
            Ui.heightState.collectAsState().value.toDp()
        }
        // The final height is that value plus 64dp; for example, 100px at density 2 gives 50dp +
        // 64dp = 114dp.
        Box(
            modifier = Modifier.fillMaxWidth()
                .background(
                    color = Color(AppTheme.colorRipple().toULong()),
                    shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
                )
                .height(
                    heightInDp + 64.dp
                )
        ) {
            // TopBarStyles.pressedBorder is supplied through the ripple configuration local
            // (imported here as LocalTopBarStyles) for everything RideContentRenderer draws.
            CompositionLocalProvider(
                LocalTopBarStyles provides TopBarStyles.pressedBorder
            ) {
                RideContentRenderer(
                    postTypeAction = state,
                    dataAdapter = adapterItem,
                    uiComponents = uiComponentsCore,
                    onInputChange = intent
                )
            }
        }
    }

    /** [shimmerPlaceholder] with packed colours, as the booking row calls it; 0 keeps a colour's default. */
    @JvmStatic
    @Composable
    fun placeholder(modifier: Modifier, baseColor: Long, gradientStart: Long) = shimmerPlaceholder(
        modifier,
        Color(d2.packedColor(if (baseColor == 0L) AppTheme.colorBorder() else baseColor).toULong()),
        Color(d2.packedColor(if (gradientStart == 0L) AppTheme.colorRipple() else gradientStart).toULong()),
    )

    @JvmStatic
    @Composable
    fun shimmerPlaceholder(
        modifier: Modifier,
        baseColor: Color = Color(AppTheme.colorBorder().toULong()),
        gradientStart: Color = Color(AppTheme.colorRipple().toULong())
    ) {
        val infiniteTransition = rememberInfiniteTransition()
        // The fraction moves linearly from -0.2 to 1 every 1000 ms and then jumps back, so each
        // sweep starts again from the left.
        val translateXAnim by infiniteTransition.animateFloat(
            initialValue = -0.2f,
            targetValue = 1f,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 1000, easing = LinearEasing),
                repeatMode = RepeatMode.Restart
            )
        )
        // baseColor sits at both ends, so the highlight fades in and back out across the band.
        val gradientColors = listOf(
            baseColor,
            gradientStart,
            baseColor
        )
        // Width of the placeholder, used to sweep the gradient across it
        val shimmerState = remember { mutableFloatStateOf(0f) }
        // The band is one fifth of the width and starts at fraction × width. With width 500:
        // fraction 0.5 gives 250..350, -0.2 gives -100..0 (just off the left edge), and 1 gives
        // 500..600. Outside the band the gradient clamps to baseColor.
        val gradientBrush = Brush.horizontalGradient(
            colors = gradientColors,
            startX = translateXAnim * shimmerState.floatValue,
            endX = (translateXAnim * shimmerState.floatValue) + (shimmerState.floatValue / 5)
        )
        // The solid base is drawn under the gradient. The width stays 0 until the first size
        // callback, so the band has no width on the first frame.
        val shimmerModifier = modifier
            .background(color = baseColor)
            .background(gradientBrush)
            .onSizeChanged { size ->
                shimmerState.floatValue = size.width.toFloat()
            }
        Box(modifier = shimmerModifier)
    }

    @JvmStatic
    @Composable
    fun observeState(
        clickAction: ContextMenuHolder,
        onActionChange: () -> Unit,
        modifier: Modifier = Modifier,
        composableStateBinder: ViewModelStoreOwner
    ) {
        // An OpenStatus state shows the popup; any other state composes nothing here.
        val menuState = clickAction.state.value
        val openStatus = menuState as? OpenStatus
        // The menu is only shown while it is open
        if (openStatus != null) {
            // Keyed on openStatus, so the position provider is rebuilt from the packed offset
            // whenever the status changes.
            val positionProvider = remember(openStatus) {
                ContextMenuPositionProvider(toPopupOffset(openStatus.offset))
            }
            ContextMenuPopup(
                positionProvider = positionProvider,
                onActionChange = onActionChange,
                composableStateBinder = composableStateBinder
            )
        }
    }
}
