package app.ui5

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.backstack.ComponentRenderer
import kz.taksiregion.client.R
import orders.OrderToAnotherModel
import ordertoanother.OrderToAnotherIntent
import primary.PrimaryComposite
import secondary.SecondaryComposite

/** The "order for someone else" sheet: the passenger's name, the phone field and confirm. */
@Composable
fun OrderToAnotherSheetContent(
    bottomPadding: Dp,
    scrollState: ScrollState,
    state: OrderToAnotherModel,
    performIntent: (OrderToAnotherIntent) -> Unit,
    focusManager: FocusManager,
    compositeContainer: ComponentRenderer,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(scrollState)
            .padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = bottomPadding + 16.dp),
    ) {
        Text(stringResource(R.string.map_option_order_for_friend), style = MaterialTheme.typography.h6)
        OutlinedTextField(
            value = state.name,
            onValueChange = { performIntent(OrderToAnotherIntent.NameChanged(it)) },
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            label = { Text(stringResource(R.string.order_to_another_name)) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        )
        // The phone is typed in the phone field put beside the sheet: the dynamic one while the
        // sheet's second flag (the store's setting) is on, else the masked one.
        Box(modifier = Modifier.fillMaxWidth().padding(top = 8.dp).height(64.dp)) {
            compositeContainer.Content(if (state.isLoading) PrimaryComposite.get().key else SecondaryComposite.get().key)
        }
        Button(
            onClick = { performIntent(OrderToAnotherIntent.Confirm) },
            enabled = state.isSubmitEnabled && !state.showErrors,
            modifier = Modifier.fillMaxWidth().height(48.dp),
        ) {
            Text(stringResource(R.string.done))
        }
    }
}
