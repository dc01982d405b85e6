@file:JvmName("PaymentCardScreens")

package app.ui4

import app.telrono.ui.ActionDispatcher
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import capture.CaptureConstructor
import capture.CapturedType
import capture.WrappingSubstitution
import cardcontent.PaymentContent
import cardcontent.PaymentContentUpdate
import cardcontent.PaymentSectionContent
import cardcontent.PlaceholderContent
import cards.ScreenModel
import components.PaymentPlaceholder
import components.PaymentSection
import components.showDialog
import descriptors.TypeParameter
import app.address2.ConfirmDialog
import app.address2.SingleButtonDialog
import app.toast.ErrorToastAction
import effects.StartIntentEffect
import kotlinx.coroutines.flow.Flow
import kz.taksiregion.client.R
import lambdas.IndexedLambda
import logging.Logger
import storage.LockingStorage
import text.StringFormat
import types.IndexedSubstitution
import types.LazyType
import types.SimpleTypeArgument
import types.TypeArgument
import types.TypeAttributes
import types.TypeSubstitution
import types.Variance

@Composable
fun DeleteCardScreen(
    state: ScreenModel,
    performIntent: (Any) -> Unit,
    sideEffect: Flow<Any>
) {
    val context = LocalContext.current
    val listState = rememberLazyListState()
    // Keyed on the context, so a new context gets a new error handler instead of keeping one tied
    // to the old context.
    val onSideEffect = remember(context) { ErrorToastAction(context, null) }
    SideEffectInput(sideEffect, onSideEffect)
    // Only the two ids decide the message, so it is recomputed only when either id changes. Equal
    // ids pick the family-card wording.
    val messageResId = remember(state.selectedCardId, state.familyCardId) {
        if (state.selectedCardId == state.familyCardId) R.string.payment_delete_card_linked_to_family_message
        else R.string.payment_delete_card_message
    }
    // Keyed on performIntent, so the start effect is rebuilt only when the intent callback
    // changes.
    val onStart = remember(performIntent) { StartIntentEffect(performIntent, null) }
    // The null key never changes, so this effect restarts only when onStart is a new instance.
    LaunchedEffect(null, onStart)
    // Both PaymentContent and PaymentContentUpdate go through the same renderer and share one list
    // state.
    when (state.content) {
        is PlaceholderContent -> PaymentPlaceholder(state, performIntent)
        is PaymentContent -> renderPaymentContent(state, performIntent, listState)
        is PaymentSectionContent -> PaymentSection(state, performIntent, listState)
        is PaymentContentUpdate -> renderPaymentContent(state, performIntent, listState)
    }
    // This dialog is dismissible, so it can close without either button being pressed.
    if (state.isDeleteConfirmVisible) {
        val confirmTitle = stringResource(R.string.payment_delete_card_confirm)
        val deleteMessage = stringResource(messageResId)
        val positiveButton = stringResource(R.string.delete)
        // The remembered dispatchers keep the same button handlers across recompositions while
        // performIntent is unchanged.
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
    // This dialog is not dismissible, yet it still passes onDismissRequest, which is wired to its
    // own dispatcher.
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
            clickAction = onDismiss,
            dialogStyle = SingleButtonDialog(okButton, onOk)
        )
    }
}

fun newStringBuilder(s: String): StringBuilder {
    return StringFormat.newBuilder(s)
}

fun appendMessageAndLog(e: Throwable, builder: StringBuilder, logger: Logger) {
    builder.append(e.message)
    logger.log(builder.toString())
}

fun appendMessageAndReport(e: Throwable, builder: StringBuilder, logger: Logger) {
    builder.append(e.message)
    logger.report(builder.toString())
}

/**
 * Invariant arguments, and arguments without a parameter, are returned unchanged.
 */
fun TypeArgument.lockIfCapturedType(typeParameter: TypeParameter?): TypeArgument {
    if (typeParameter == null || variance() == Variance.INVARIANT) {
        return this
    }
    // When the argument's variance matches the parameter's, the argument becomes a plain argument.
    // Otherwise a captured type takes its place.
    if (typeParameter.variance() == variance()) {
        if (isStar()) {
            // Star arguments get their type resolved lazily
            val lazyType = LazyType(LockingStorage.NO_LOCKS, IndexedLambda(11, this))
            return SimpleTypeArgument(lazyType)
        }
        return SimpleTypeArgument(type())
    }
    val constructor = CaptureConstructor(this)
    val capturedType = CapturedType(this, constructor, false, TypeAttributes.EMPTY)
    return SimpleTypeArgument(capturedType)
}

/**
 * Any substitution that is not indexed is wrapped whole.
 */
fun TypeSubstitution.lockNestedArgumentsIfNeeded(): TypeSubstitution {
    if (this !is IndexedSubstitution) {
        return WrappingSubstitution(this, 0)
    }
    // Arguments are paired with parameters by position, and zip stops at the shorter list.
    val lockedArguments = arguments.zip(parameters).map { (argument, parameter) ->
        argument.lockIfCapturedType(parameter)
    }
    return IndexedSubstitution(parameters, lockedArguments.toTypedArray(), true)
}
