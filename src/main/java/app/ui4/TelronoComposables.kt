/*
 * Provides Compose UI pieces: a bottom panel asking the user to agree to or decline an order, an
 * image viewer that zooms and pans with pinch, drag and double tap, and a helper that pushes the
 * address screen onto a back stack. ZoomableImage keeps its scale, offset and sizes in remembered
 * state holders. Both live gestures and animated double-tap zooms go through updateZoomPan, the
 * only shown code that writes scale and offset. A variant that takes packed Long offsets decodes
 * them and delegates to the same function.
 */
@file:JvmName("TelronoComposables")

package app.ui4

import io.ktor.websocket.MultiRoleHolder as Backstack
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.animateZoomBy
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.round
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.toSize
import ui.state.PhoneState
import app.ui3.AppFonts
import app.ui3.AppTheme
import theme.AppTypography
import app.address4.AddressScreenKey
import app.address4.AddressScreenParams
import kotlinx.coroutines.launch
import kz.taksiregion.client.R
import app.model3.AddressSharedModel
import insets.BottomInsets

@Composable
fun AgreeMessageScreen(
    state: PhoneState,
    performIntent: (Any) -> Unit,
) {
    // Extra panel height in pixels
    val heightPx by BottomInsets.height.collectAsState()
    // Converting with the current density lets the panel grow by the bottom inset, so the 236dp of
    // top-aligned content keeps its full height above that extra space.
    val heightDp = with(LocalDensity.current) { heightPx.toDp() }

    // The 236dp base fits the stacked children: the handle at 10dp, the message box from 20dp to
    // 100dp, and the button column from 108dp to 228dp, which leaves 8dp below. Changing any
    // child's top or height means rechecking this total.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(236.dp + heightDp)
            .background(AppTheme.colorSurface, RectangleShape)
    ) {
        Box(
            modifier = Modifier
                .padding(top = 10.dp)
                .height(4.dp)
                .fillMaxWidth()
                .align(Alignment.TopCenter)
        ) {
            // The handle is a fixed 38 by 4 dp bar centered inside its 4dp strip.
            VerticalSwipeTopIcon(
                modifier = Modifier
                    .height(4.dp)
                    .width(38.dp)
                    .align(Alignment.Center),
                onClick = { }
            )
        }

        Box(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(start = 16.dp, top = 20.dp, end = 16.dp)
                .height(80.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(AppTheme.colorShade, RectangleShape)
                .fillMaxWidth()
        ) {
            // Two lines with an ellipsis keep longer strings inside the fixed 80dp box instead of
            // overflowing it.
            Text(
                text = stringResource(R.string.telrono_order_agree_message),
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxWidth()
                    .padding(8.dp),
                color = AppTheme.colorMint,
                fontSize = 20.sp,
                fontFamily = AppFonts.body,
                letterSpacing = 0.sp,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }

        // A top padding of 108dp is the message box's 20dp offset plus its 80dp height plus an 8dp
        // gap. Both buttons share the fixed 120dp height.
        Column(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = 108.dp)
                .padding(
                    start = 16.dp,
                    end = 16.dp
                )
                .clip(RoundedCornerShape(8.dp))
                .background(AppTheme.colorShade, RectangleShape)
                .fillMaxWidth()
                .height(120.dp)
        ) {
            // Each button gets its text style through a composition local, so the agree button
            // renders with the heading style and the decline button with the title style. Both
            // receive the same performIntent.
            CompositionLocalProvider(LocalTextStyle provides AppTypography.styleHeading) {
                AgreeOrderButton(performIntent)
            }
            CompositionLocalProvider(LocalTextStyle provides AppTypography.styleTitle) {
                DeclineOrderButton(performIntent)
            }
        }
    }
}

@Composable
fun ZoomableImage(imageBitmap: ImageBitmap) {
    // The scope is needed because animateZoomBy suspends, while the double-tap callback does not.
    val scope = rememberCoroutineScope()
    val scale = remember { mutableFloatStateOf(1f) }
    val offset = remember { mutableStateOf(Offset.Zero) }
    val center = remember { mutableStateOf(Offset.Zero) }
    val targetOffset = remember { mutableStateOf(Offset.Zero) }
    val containerSize = remember { mutableStateOf(IntSize.Zero) }
    // The transformable-state callback gets no centroid, so the double-tap handler stores the tap
    // point here before animating. The animated zoom then pivots on that point.
    val tapPosition = remember { mutableStateOf(Offset.Zero) }

    val transformState = rememberTransformableState { zoomChange, panChange, _ ->
        updateZoomPan(
            scale,
            offset,
            center,
            targetOffset,
            containerSize,
            tapPosition.value,
            panChange,
            zoomChange
        )
    }

    Box(
        modifier = Modifier
            .pointerInput(Unit) {
                detectTapGestures(
                    onDoubleTap = { position ->
                        tapPosition.value = position
                        scope.launch {
                            // Double tap toggles the zoom. At scale 1 it zooms by 2 and reaches 2.
                            // At scale 3 it zooms by 1/3 and returns to 1.
                            transformState.animateZoomBy(
                                if (scale.floatValue > 1f) 1f / scale.floatValue else 2f
                            )
                        }
                    }
                )
            }
            .pointerInput(Unit) {
                // Pinch and drag events feed their centroid, pan and zoom straight into
                // updateZoomPan. Rotation is ignored.
                detectTransformGestures { centroid, pan, zoom, _ ->
                    updateZoomPan(scale, offset, center, targetOffset, containerSize, centroid, pan, zoom)
                }
            }
            .onGloballyPositioned { containerSize.value = it.size }
    ) {
        // The offset is applied before the graphics layer scales the image, and it is rounded to
        // whole pixels.
        Image(
            bitmap = imageBitmap,
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .background(AppTheme.colorSurface, RectangleShape)
                .offset { offset.value.round() }
                .graphicsLayer(
                    scaleX = scale.floatValue,
                    scaleY = scale.floatValue,
                )
                .onGloballyPositioned { center.value = it.size.toSize().center }
        )
    }
}

/**
 * Applies one zoom and pan step. It updates the scale, computes an offset that keeps the point
 * under the centroid in place, and then clamps that offset so the scaled content never exposes the
 * container's edges.
 */
fun updateZoomPan(
    scale: MutableFloatState,
    offset: MutableState<Offset>,
    center: MutableState<Offset>,
    targetOffset: MutableState<Offset>,
    containerSize: MutableState<IntSize>,
    centroid: Offset,
    pan: Offset,
    zoom: Float
) {
    // The pan is added to the offset from before this step. The scale is updated afterwards.
    val pannedOffset = offset.value + pan
    // The scale is clamped to the range 1 to 4. For example, 3.5 times 1.5 gives 5.25, which is
    // stored as 4. The raw zoom factor, not the clamped ratio, is what scales the vector below.
    scale.floatValue = (scale.floatValue * zoom).coerceIn(1f, 4f)

    // Vector from the content center to the gesture centroid, scaled by the zoom change
    val dx = centroid.x - center.value.x
    val dy = centroid.y - center.value.y
    val scaledX = dx * zoom
    val scaledY = dy * zoom

    // Example: center (500,500), offset zero, no pan, centroid (700,500), zoom 2. The target is
    // (700,500) - (500,500) - (400,0) = (-200,0), which shifts the content left so the point under
    // the finger stays put.
    targetOffset.value = centroid - (center.value - pannedOffset) - Offset(scaledX, scaledY)

    // Keep the content within the container bounds
    val width = containerSize.value.width.toFloat()
    val currentScale = scale.floatValue
    // With a container 1000 wide at scale 2, the offset may range over plus or minus 500
    // horizontally. At scale 1 the limit is 0, which recenters the image.
    val maxOffsetX = (currentScale - 1) * width / 2
    val height = containerSize.value.height.toFloat()
    val maxOffsetY = (scale.floatValue - 1) * height / 2
    offset.value = Offset(
        targetOffset.value.x.coerceIn(-maxOffsetX, maxOffsetX),
        targetOffset.value.y.coerceIn(-maxOffsetY, maxOffsetY)
    )
}

/**
 * Pushes the address screen with its parameters onto frameStack. The callback and the optional
 * model and id are passed through unchanged.
 */
fun Backstack.requestAddress(
    addressType: String,
    callback: () -> Unit,
    shortAddressSharedModel: Any? = null,
    addressId: Long? = null,
) {
    // A null navigationDependencies throws IllegalArgumentException before anything is pushed. A
    // shared model that is not an AddressSharedModel becomes null through the safe cast.
    frameStack.push(
        AddressScreenKey,
        AddressScreenParams(
            navigationDependencies ?: throw IllegalArgumentException("Argument not found"),
            addressType,
            callback,
            shortAddressSharedModel as? AddressSharedModel,
            addressId
        )
    )
}

/** Java's form of [updateZoomPan]: the centroid and the pan as packed offsets. */
@JvmName("updateZoomPan")
fun updateZoomPanPacked(
    scale: MutableFloatState,
    offset: MutableState<Offset>,
    center: MutableState<Offset>,
    targetOffset: MutableState<Offset>,
    containerSize: MutableState<IntSize>,
    centroid: Long,
    pan: Long,
    zoom: Float
) = updateZoomPan(
    scale, offset, center, targetOffset, containerSize,
    Offset(Float.fromBits((centroid ushr 32).toInt()), Float.fromBits(centroid.toInt())),
    Offset(Float.fromBits((pan ushr 32).toInt()), Float.fromBits(pan.toInt())),
    zoom
)
