/*
 * Small composables for the family member, order cancel and registration screens, each turning a
 * tap or a text edit into one intent for its screen's handler. The family member parts send add,
 * save, phone-change and delete intents. The registration parts draw the phone field through
 * StateContent and send Continue. The order cancel sheet lists reasons and a comment field, with
 * the cancel button pinned to its bottom. What is shown or enabled comes from the passed state:
 * the name only when non-empty, delete only for a non-empty memberId, and Continue only while the
 * code button is active and nothing loads.
 */
package app.ui5

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.backstack.ComponentRenderer
import app.phone4.PhoneInputState
import family.FamilyMemberIntent
import family.FamilyMemberState
import kz.taksiregion.client.R
import ordercancel.OrderCancelIntent
import ordercancel.OrderCancelState
import registration.RegistrationIntent

// The family member, order cancel and registration screens' parts (ScreenComposables2 lays them out).

/** Adds the member being entered. */
@Composable
fun AddMemberButton(intent: (FamilyMemberIntent) -> Unit) {
    // Each tap sends one AddClicked; this button does not guard against repeated taps.
    TextButton(onClick = { intent(FamilyMemberIntent.AddClicked) }) {
        Text(stringResource(R.string.family_account_add_member))
    }
}

/** Saves the edited member. */
@Composable
fun SaveMemberButton(intent: (FamilyMemberIntent) -> Unit) {
    TextButton(onClick = { intent(FamilyMemberIntent.SaveClicked) }) {
        Text(stringResource(R.string.family_account_edit_member))
    }
}

/** The member's phone field; done on the keyboard drops the focus. */
@Composable
fun ScooterMessageCard(phone: String, intent: (FamilyMemberIntent) -> Unit, focusManager: FocusManager) {
    // The field is driven by state. Each keystroke sends PhoneChanged, and the shown text changes
    // only when the screen passes a new phone back. Done on the keyboard drops the focus.
    OutlinedTextField(
        value = phone,
        onValueChange = { intent(FamilyMemberIntent.PhoneChanged(it)) },
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
    )
}

/** The member's name as entered, under the phone field. */
@Composable
fun OrderCards(state: FamilyMemberState, compositeContainer: ComponentRenderer) {
    // An empty name draws nothing, with no placeholder.
    if (state.name.isNotEmpty()) {
        Text(
            text = state.name,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            style = MaterialTheme.typography.body1,
        )
    }
}

/** An existing member can be removed; the screen asks to confirm first. */
@Composable
fun PrinonoScreens(state: FamilyMemberState, intent: (FamilyMemberIntent) -> Unit) {
    // An empty memberId hides the delete button entirely. A tap only sends DeleteClicked; asking
    // for confirmation is left to the screen.
    if (state.memberId.isNotEmpty()) {
        TextButton(
            onClick = { intent(FamilyMemberIntent.DeleteClicked) },
            modifier = Modifier.padding(horizontal = 8.dp),
        ) {
            Text(stringResource(R.string.delete), color = MaterialTheme.colors.error)
        }
    }
}

/** The back arrow of the registration screen. */
@Composable
fun BackButtonIcon() {
    // The icon draws nothing clickable; the enclosing button takes the tap.
    Icon(painterResource(R.drawable.ic_arrow_back), contentDescription = "Navigation back button")
}

/** Shown under the phone field while the phone number is invalid. */
@Composable
fun PhoneErrorMessage() {
    Text(
        text = stringResource(R.string.registration_phone_number_invalid),
        modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
        color = MaterialTheme.colors.error,
    )
}

/** The phone field of the registration screen, which the screen's component container draws. */
@Composable
fun TextFieldWithPromptPopulate(state: PhoneInputState, compositeContainer: ComponentRenderer) {
    StateContent(state, compositeContainer)
}

/** Asks for the code; enabled while the phone number is complete and nothing is loading. */
@Composable
fun ContinueButton(state: PhoneInputState, performIntent: (RegistrationIntent) -> Unit, bottomPadding: Dp) {
    // Both conditions must hold. For example, an active code button while isLoading is true still
    // leaves Continue disabled.
    Button(
        onClick = { performIntent(RegistrationIntent.Continue) },
        enabled = state.isReceiveCodeButtonActive && !state.isLoading,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, bottom = bottomPadding)
            .height(48.dp),
    ) {
        Text(stringResource(R.string.registration_receive_code))
    }
}

/** Cancels the order; enabled once a reason is ticked. */
@Composable
fun SurfaceButtonRow(intent: (OrderCancelIntent) -> Unit, enabled: Boolean = true) {
    Button(
        onClick = { intent(OrderCancelIntent.CancelOrder) },
        enabled = enabled,
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp),
    ) {
        Text(stringResource(R.string.order_cancel_order))
    }
}

/** The mark of a cancel reason row: filled for the ticked ones. */
@Composable
fun ComposeSurfaceButton(enabled: Boolean) {
    // Passing onClick as null makes the mark take no clicks of its own; it only reflects the
    // ticked state.
    RadioButton(selected = enabled, onClick = null)
}

/** The order cancel sheet: the reasons to pick from, a comment and the cancel button. */
@Composable
fun OrderCancelContent(
    sheetHeight: Dp,
    keyboardHeight: Dp,
    bottomInset: Dp,
    performIntent: (OrderCancelIntent) -> Unit,
    scrollState: ScrollState,
    reasons: List<Int>,
    state: OrderCancelState,
    commentFontSize: TextUnit,
    commentAlignment: Alignment,
) {
    // The height cap keeps the sheet within sheetHeight, and anything taller scrolls inside the
    // column.
    Box(modifier = Modifier.heightIn(max = sheetHeight)) {
        // The bottom padding keeps the last content scrollable above the pinned button. With a
        // 300dp keyboard and a 24dp inset it is 396dp. The 72dp exceeds the button's 48dp height
        // plus its 8dp lift.
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .padding(bottom = keyboardHeight + bottomInset + 72.dp),
        ) {
            CancelOrderHeader()
            // There is one row per reason resource id, ticked while the id is in selectedTypes. A
            // tap sends ReasonSelected, and the handler decides whether that ticks or unticks the
            // reason.
            reasons.forEach { reason ->
                ActionButton(
                    titleRes = reason,
                    enabled = reason in state.selectedTypes,
                    onClick = { performIntent(OrderCancelIntent.ReasonSelected(reason)) },
                )
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                contentAlignment = commentAlignment,
            ) {
                // The comment field is driven by state. Each edit sends CommentChanged, and the
                // text shown is state.comment.
                OutlinedTextField(
                    value = state.comment,
                    onValueChange = { performIntent(OrderCancelIntent.CommentChanged(it)) },
                    modifier = Modifier.fillMaxWidth(),
                    textStyle = MaterialTheme.typography.body1.copy(fontSize = commentFontSize),
                )
            }
        }
        // This box is drawn after the column, so it sits on top at the bottom centre. It is lifted
        // by the keyboard height plus the inset plus 8dp.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(start = 16.dp, end = 16.dp, bottom = keyboardHeight + bottomInset + 8.dp),
        ) {
            // Enablement is passed explicitly, so SurfaceButtonRow's default of true never applies
            // here. With no reason ticked the button stays disabled.
            SurfaceButtonRow(performIntent, enabled = state.selectedTypes.isNotEmpty())
        }
    }
}
