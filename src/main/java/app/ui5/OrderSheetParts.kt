package app.ui5

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.address.state.AddressState
import app.backstack.ComponentRenderer
import app.sheets.AddressIntent
import order.OrderStatus
import order2.OrderIntent
import order2.OrderState

/**
 * The order sheet's content for the order's [status]: the search (and a preorder waiting for its
 * driver) shows the searching screen, an order with a driver the active order screen; the other
 * stages have no content of their own in the sheet.
 */
@Composable
fun OrderStateContent(
    status: OrderStatus,
    state: OrderState,
    listState: LazyListState,
    performIntent: (OrderIntent) -> Unit,
    compositeContainer: ComponentRenderer,
) {
    @Suppress("UNCHECKED_CAST")
    val handler = performIntent as (Any?) -> Unit
    Box(Modifier.fillMaxWidth()) {
        when (status) {
            OrderStatus.SEARCH, OrderStatus.PREASSIGNED -> OrderScreen(state, rememberScrollState(), handler, currentComposer, 0)
            OrderStatus.ASSIGNED, OrderStatus.ARRIVED, OrderStatus.EXECUTING -> TripScreens.OrderScreen(state, rememberScrollState(), handler)
            else -> Unit
        }
    }
}

/** The order sheet's drag handle: a light grey 38 x 4 dp bar with round ends. */
@Composable
fun SheetHandle() {
    Canvas(Modifier.width(38.dp).height(4.dp)) {
        drawRoundRect(color = Color.LightGray, cornerRadius = CornerRadius(size.height / 2))
    }
}

/**
 * The address details sheet: the address field ([addressText], focused once shown) above the keyboard
 * ([keyboardPadding], or [sheetPadding] while it is closed); each change is sent as
 * [AddressIntent.AddressChanged], the keyboard's done as [AddressIntent.AddressConfirmed].
 */
@Composable
fun AddressDetailsSheet(
    keyboardPadding: Dp,
    sheetPadding: Dp,
    focusRequester: FocusRequester,
    state: AddressState,
    performIntent: (AddressIntent) -> Unit,
    addressText: MutableState<TextFieldValue>,
) {
    Column(Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = maxOf(keyboardPadding, sheetPadding))) {
        TextField(
            value = addressText.value,
            onValueChange = {
                addressText.value = it
                performIntent(AddressIntent.AddressChanged(it.text))
            },
            modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { performIntent(AddressIntent.AddressConfirmed) }),
        )
    }
    LaunchedEffect(focusRequester) { focusRequester.requestFocus() }
}
