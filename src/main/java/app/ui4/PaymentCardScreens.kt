/*
 * Renders the delete-card screen from a ScreenModel, sending every user action back through
 * performIntent and turning incoming side effects into error toasts. On entry it fires a start
 * intent once, then picks the body by the content type and, driven by two state flags, shows
 * either a delete confirmation dialog or a completion dialog. Each dialog button dispatches an
 * ActionDispatcher with its own fixed code.
 */
@file:JvmName("PaymentCardScreens")

package app.ui4

import app.telrono.ui.ActionDispatcher
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import cardcontent.PaymentContent
import cardcontent.PaymentContentUpdate
import cardcontent.PaymentSectionContent
import cardcontent.PlaceholderContent
import cards.ScreenModel
import components.PaymentPlaceholder
import components.PaymentSection
import app.ui5.showDialog
import app.address2.ConfirmDialog
import app.address2.SingleButtonDialog
import app.toast.ErrorToastAction
import effects.StartIntentEffect
import kotlinx.coroutines.flow.Flow
import kz.taksiregion.client.R

@Composable
fun DeleteCardScreen(
    state: ScreenModel,
    performIntent: (Any) -> Unit,
    sideEffect: Flow<Any>
) {
    val context = LocalContext.current
    val listState = rememberLazyListState()
    // The toast action is rebuilt only when the context changes, so recompositions keep one
    // handler for the side-effect flow.
    val onSideEffect = remember(context) { ErrorToastAction(context, null) }
    SideEffectInput(sideEffect, onSideEffect)
    // The linked-to-family message is chosen when the selected card id equals the family card id,
    // for example both 12; any other pair gets the plain delete message.
    val messageResId = remember(state.selectedCardId, state.familyCardId) {
        if (state.selectedCardId == state.familyCardId) R.string.payment_delete_card_linked_to_family_message
        else R.string.payment_delete_card_message
    }
    val onStart = remember(performIntent) { StartIntentEffect(performIntent, null) }
    // The constant null key means the start effect runs once on entering composition and is not
    // restarted by recomposition.
    LaunchedEffect(null, onStart)
    // PaymentContent and PaymentContentUpdate share one renderer, and all branches share
    // listState, so the scroll position carries across content switches.
    when (state.content) {
        is PlaceholderContent -> PaymentPlaceholder(state, performIntent)
        is PaymentContent -> renderPaymentContent(state, performIntent, listState)
        is PaymentSectionContent -> PaymentSection(state, performIntent, listState)
        is PaymentContentUpdate -> renderPaymentContent(state, performIntent, listState)
    }
    if (state.isDeleteConfirmVisible) {
        val confirmTitle = stringResource(R.string.payment_delete_card_confirm)
        val deleteMessage = stringResource(messageResId)
        val positiveButton = stringResource(R.string.delete)
        val onDelete = remember(performIntent) { ActionDispatcher(5, performIntent) }
        val negativeButton = stringResource(R.string.order_button_cancel_order)
        val onCancel = remember(performIntent) { ActionDispatcher(6, performIntent) }
        showDialog(
            title = confirmTitle,
            subtitle = deleteMessage,
            dismissable = true,
            dialogStyle = ConfirmDialog(positiveButton, onDelete, negativeButton, onCancel)
        )
    }
    // Unlike the confirmation, this dialog cannot be dismissed by tapping outside; a tap on the
    // dialog itself dispatches code 7, and the OK button dispatches code 8.
    if (state.isDeletedMessageVisible) {
        val confirmTitle = stringResource(R.string.done)
        val message = stringResource(R.string.payment_delete_card_confirm_message)
        val onDismiss = remember(performIntent) { ActionDispatcher(7, performIntent) }
        val okButton = stringResource(R.string.ok)
        val onOk = remember(performIntent) { ActionDispatcher(8, performIntent) }
        showDialog(
            title = confirmTitle,
            subtitle = message,
            dismissable = false,
            clickAction = { onDismiss() },
            dialogStyle = SingleButtonDialog(okButton, onOk)
        )
    }
}
