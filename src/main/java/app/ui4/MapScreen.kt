/*
 * Composes the map screen as a BottomSheetScaffold and adds two small helpers. The sheet shows
 * BottomSheetContent and the body shows PickupMapContent, which gets five marker bitmaps, a
 * computed bottom inset and the sheet's current offset. User actions leave only as intents: back
 * presses send OpenSideMenu and map selections send SelectPosition. The sheet starts collapsed
 * with a zero peek height and gestures turned off, so only code moves it; here that is the effect
 * that collapses it. AndroidMapHost embeds the controller's existing map view, and the helpers
 * test for punctuation and round a Rect to ints.
 */
@file:JvmName("MapScreen")

package app.ui4

import android.os.Build
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetValue
import androidx.compose.ui.graphics.Color
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.feedback2.BottomSheetContent
import app.feedback2.PickupMapContent
import app.calendar.ListenerRegistry
import app.map.BaseMapController
import app.mapstate.IntentHandler
import app.mapstate.MapIntents
import map.state.MapScreenState
import app.alrinex.RentPropertyReference
import app.ui3.AppTheme
import kz.taksiregion.client.R

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MapContent(
    state: MapScreenState,
    rentProperty: RentPropertyReference,
    performIntent: IntentHandler,
) {
    installBackHandler {
        performIntent(MapIntents.OpenSideMenu)
    }

    // Hide the software keyboard once the map screen is shown
    val keyboardController = LocalSoftwareKeyboardController.current
    // A constant key runs this once when MapContent enters composition. A null controller does
    // nothing.
    LaunchedEffect(null) {
        keyboardController?.hide()
    }

    // Every state change is accepted, and each expand or collapse animates over 500 ms.
    val sheetState = rememberBottomSheetState(
        initialValue = BottomSheetValue.Collapsed,
        animationSpec = tween(durationMillis = 500),
        confirmStateChange = { true },
    )
    val bottomSheetState = rememberBottomSheetScaffoldState(bottomSheetState = sheetState)
    val context = LocalContext.current

    // The offset is not available before the sheet has been laid out
    val animatedOffsetY: Float = try {
        sheetState.requireOffset()
    } catch (e: Exception) {
        // Any exception gives 0f, which PickupMapContent then gets as panelOffset.
        0f
    }
    val density = LocalDensity.current
    // The value is in Dp despite its name. It is passed as bottomInset. Above API 34 it is the raw
    // display height. Otherwise ListenerRegistry's width and height are added first: 2400 + 0 + 96
    // px at density 3 gives 832 dp.
    val screenHeightPx =
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            with(density) { LocalContext.current.resources.displayMetrics.heightPixels.toDp() }
        } else {
            with(density) {
                (LocalContext.current.resources.displayMetrics.heightPixels +
                        ListenerRegistry.getWidth() +
                        ListenerRegistry.getHeight()).toDp()
            }
        }
    // Each bitmap is decoded once and kept across recompositions. If getBitmapFromDrawable returns
    // null, !! throws NullPointerException during composition.
    val userLocationBitmap = remember { getBitmapFromDrawable(context, R.drawable.ic_user_location)!! }
    val carBitmap = remember { getBitmapFromDrawable(context, R.drawable.ic_car)!! }
    val addressBitmap = remember { getBitmapFromDrawable(context, R.drawable.ic_address_position)!! }
    val destinationBitmap = remember { getBitmapFromDrawable(context, R.drawable.ic_big_destination_address)!! }
    val orangeAddressBitmap = remember { getBitmapFromDrawable(context, R.drawable.ic_address_position_orange)!! }

    // This runs again whenever either flag changes and collapses only when both are true. If a
    // flag changes mid-animation, the running collapse is cancelled and the effect restarts.
    LaunchedEffect(state.shouldShowUserPosition, state.isShownBottomSheet) {
        if (state.shouldShowUserPosition == true && state.isShownBottomSheet == true) {
            sheetState.collapse()
        }
    }

    BottomSheetScaffold(
        sheetContent = {
            BottomSheetContent(state = state, performIntent = performIntent)
        },
        scaffoldState = bottomSheetState,
        sheetGesturesEnabled = false,
        sheetElevation = 0.dp,
        sheetPeekHeight = 0.dp,
        sheetBackgroundColor = Color((if (state.isAddressAvailable) {
            AppTheme.getStyleNote()
        } else {
            AppTheme.colorNone
        }).toULong()),
        sheetShape = RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp),
        content = {
            PickupMapContent(
                state = state,
                onSelect = { performIntent(MapIntents.SelectPosition(it)) },
                startIcon = orangeAddressBitmap,
                endIcon = addressBitmap,
                shadowIcon = destinationBitmap,
                cursorIcon = userLocationBitmap,
                dotIcon = carBitmap,
                markerHandler = rentProperty,
                bottomInset = screenHeightPx,
                context = context,
                panelOffset = animatedOffsetY,
            )(it)
        }
    )
}

@Composable
fun AndroidMapHost(
    controller: BaseMapController,
) {
    // The factory hands over the controller's existing view instead of creating one. The empty
    // update pushes nothing into it on recomposition.
    AndroidView(
        factory = { controller.mapView },
        modifier = Modifier.fillMaxSize(),
        update = { },
    )
}

fun isPunctuation(codePoint: Int): Boolean {
    // Only the seven punctuation categories count, so '-' (dash) and '"' (other punctuation)
    // return true. Symbols such as '+' or '$' and unassigned code points return false.
    val type = Character.getType(codePoint)
    return type == Character.CONNECTOR_PUNCTUATION.toInt() ||
            type == Character.DASH_PUNCTUATION.toInt() ||
            type == Character.END_PUNCTUATION.toInt() ||
            type == Character.FINAL_QUOTE_PUNCTUATION.toInt() ||
            type == Character.INITIAL_QUOTE_PUNCTUATION.toInt() ||
            type == Character.OTHER_PUNCTUATION.toInt() ||
            type == Character.START_PUNCTUATION.toInt()
}

fun Rect.toRectInt(): IntRect {
    // Math.round rounds each edge on its own, half toward positive infinity. So left 0.5 and right
    // 1.4 both become 1, giving width 0, and -1.5 becomes -1.
    return IntRect(
        left = Math.round(left),
        top = Math.round(top),
        right = Math.round(right),
        bottom = Math.round(bottom),
    )
}
