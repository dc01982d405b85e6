/*
 * Builds two bottom-sheet bodies and some numeric helpers. FactoryPanel crossfades between
 * contents for the current order state, caps their height by the view height minus the extra
 * container and 72dp, and shows the sheet handle only while the shared list's first visible item
 * is the first. ClientStatusHeader routes sheet events to the exit handler, mirrors the state's
 * address into a remembered text field, and pads the address sheet for the keyboard. The helpers
 * compute Euclidean distance, round half away from zero and sum an IntArray.
 */
package app.ui5

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.common.CollectEvents
import app.ui4.pxToDp
import app.telrono.ui.ExitHandler
import app.telrono.ui.handle
import app.layout.defaultKeyboardHeight
import app.layout.extraContainerHeightFlow
import insets.KeyboardInsets.keyboardHeight as keyboardHeightFlow
import order2.OrderIntent
import order2.OrderState
import app.backstack.ComponentRenderer
import app.sheets.AddressIntent
import app.address.state.AddressState
import app.sheets.SheetContainer
import app.sheets.SheetEvent
import theme.AppColors.sheetBackground
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlin.math.roundToInt
import kotlin.math.sqrt

@Composable
fun FactoryPanel(
    state: OrderState,
    compositeContainer: ComponentRenderer,
    performIntent: (OrderIntent) -> Unit,
) {
    // The view height is in pixels, the same unit as the extra container height and dpToPx.
    val height = LocalView.current.height
    val extraContainerHeight by extraContainerHeightFlow.collectAsState()
    val orderStates = state.orderStates.current
    // Space left for the sheet content above the extra container
    val maxContentHeight = remember(height, orderStates, extraContainerHeight) {
        // If the view is 2000 px, the extra container is 400 px and dpToPx(72f) is 144, the cap is
        // 1456 px; the cap is rebuilt when any of the three keys changes.
        mutableIntStateOf(height - extraContainerHeight - dpToPx(72f).roundToInt())
    }
    // The same list state is passed into every crossfaded content and also drives the handle's
    // visibility below.
    val listState = rememberLazyListState()
    Crossfade(
        targetState = orderStates,
        modifier = Modifier.heightIn(max = pxToDp(maxContentHeight.intValue)),
        animationSpec = tween(500),
        label = "orderStates",
    ) { orderState ->
        OrderStateContent(orderState, state, listState, performIntent, compositeContainer)
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(10.dp)
            .background(sheetBackground(), RectangleShape)
    ) {
        // The handle shows only while item 0 is the first visible item, so it hides once the list
        // scrolls past it.
        AnimatedVisibility(
            visible = listState.firstVisibleItemIndex == 0,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = 6.dp),
        ) {
            SheetHandle()
        }
    }
}

@Composable
fun ClientStatusHeader(
    state: AddressState,
    performIntent: (AddressIntent) -> Unit,
    eventsProvider: Provider<Flow<SheetEvent>>,
    exitHandler: ExitHandler,
    exit: () -> Unit,
) {
    // get() runs on every recomposition, so CollectEvents receives whatever flow the provider
    // returns each time.
    val events = eventsProvider.get()
    CollectEvents(events) { exitHandler.handle(it) }
    val focusRequester = remember { FocusRequester() }
    val keyboardHeight by keyboardHeightFlow.collectAsState()
    // This padding follows the live keyboard height and is 0 while the keyboard is closed, unlike
    // the sheet padding below.
    val keyboardPadding = with(LocalDensity.current) { keyboardHeight.toDp() }
    // Falls back to the default keyboard height while the keyboard is closed
    val sheetPadding = with(LocalDensity.current) {
        (if (keyboardHeight == 0) defaultKeyboardHeight() else keyboardHeight).toDp()
    }
    val address = state.text
    // The field is initialised once from the state text, with null read as empty, and later
    // updates come only from the effect below.
    val addressText = remember { mutableStateOf(TextFieldValue(address ?: "")) }
    val isEdited = remember { mutableStateOf(false) }
    // The effect reruns whenever the address changes and overwrites the field only while isEdited
    // is false.
    LaunchedEffect(address) {
        if (!isEdited.value) {
            addressText.value = TextFieldValue(state.text.orEmpty())
        }
    }
    val focusManager = LocalFocusManager.current
    // The effect is keyed on a constant, so it is set up once, and leaving composition clears
    // focus so that no removed field keeps it.
    DisposableEffect(null) {
        onDispose { focusManager.clearFocus() }
    }
    SheetContainer(
        tag = "IntercityAddressDetailsSheetContainer",
        onDismiss = exit,
        exitHandler = exitHandler,
    ) {
        AddressDetailsSheet(keyboardPadding, sheetPadding, focusRequester, state, performIntent, addressText)
    }
}

/**
 * The differences are squared in double before the root is taken, so (0,0) to (3,4) gives 5.0.
 */
fun distance(x1: Float, y1: Float, x2: Float, y2: Float): Float {
    val dx = (x1 - x2).toDouble()
    val dy = (y1 - y2).toDouble()
    return sqrt(dy * dy + dx * dx).toFloat()
}

/**
 * The differences are taken in Int and then widened, so (1,1) to (4,5) gives 5.0.
 */
fun distance(x1: Int, y1: Int, x2: Int, y2: Int): Float {
    val dx = (x1 - x2).toDouble()
    val dy = (y1 - y2).toDouble()
    return sqrt(dy * dy + dx * dx).toFloat()
}

// Rounds half away from zero
fun roundToInt(value: Float): Int = (value + if (value < 0.0f) -0.5f else 0.5f).toInt()

/**
 * Adds in Int, so a total past Int.MAX_VALUE wraps around, and an empty array gives 0.
 */
fun IntArray.sum(): Int {
    var sum = 0
    for (element in this) {
        sum += element
    }
    return sum
}
