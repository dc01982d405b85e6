/*
 * Composes the add-card payment screen from AddCardState, and maps chat messages from the network
 * model to the shared model. AddCardScreen forwards side effects to handleSideEffect and shows a
 * confirmation dialog while a state flag is set. It routes the back press and the dialog button
 * into performIntent.
 */
@file:JvmName("PaymentCardKt")

package app.ui5

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.addcard.AddCardState
import app.addcard.content.AddCardContent
import app.addcard.effects.handleSideEffect
import app.addcard.ui.AddCardTopBar
import app.calendar.ListenerRegistry
import app.callbacks.PerformIntentAction
import app.chat.network.ChatMessageNetworkModel
import app.address2.SingleButtonDialog
import app.model3.ChatMessageSharedModel
import app.model3.MessageStatus
import app.model3.UserRole2
import app.ui3.AppTheme
import app.ui4.SideEffectInput
import app.ui4.pxToDp
import app.ui4.screenPadding
import kotlinx.coroutines.flow.Flow
import kz.taksiregion.client.R

@Composable
internal fun AddCardScreen(
    state: AddCardState,
    performIntent: (Any) -> Unit,
    sideEffect: Flow<Any>
) {
    val context = LocalContext.current
    SideEffectInput(sideEffect, onSideEffect = { effect ->
        handleSideEffect(context, effect)
    })
    // The dialog stays in composition for as long as isShowCardAddedConfirm is true.
    if (state.isShowCardAddedConfirm) {
        val title = stringResource(R.string.done)
        val message = stringResource(R.string.payment_add_card_confirm_message)
        val ok = stringResource(R.string.ok)
        // Because remember is keyed on performIntent, the same action object is reused until the
        // callback changes.
        val onConfirm = remember(performIntent) { PerformIntentAction(2, performIntent) }
        showDialog(
            title,
            message,
            cancelable = false,
            dialogStyle = SingleButtonDialog(ok, onConfirm)
        )
    }
    val onBack = remember(performIntent) { PerformIntentAction(3, performIntent) }
    // Back presses go to performIntent through PerformIntentAction(3, ...) in place of the default
    // back behaviour while this screen is composed.
    BackHandler(onBack = onBack)
    Box(
        modifier = Modifier.fillMaxSize().background(Color(AppTheme.styleNote().toULong()))
    ) {
        // The bottom padding follows ListenerRegistry.getHeight(), converted from pixels by
        // pxToDp.
        Scaffold(
            modifier = Modifier
                .screenPadding()
                .padding(bottom = pxToDp(ListenerRegistry.getHeight())),
            topBar = { AddCardTopBar(performIntent) }
        ) {
            AddCardContent(state, performIntent)
        }
    }
}

fun ChatMessageNetworkModel.toChatMessage(): ChatMessageSharedModel {
    // Matches are exact and case-sensitive: "Passenger" gives PASSENGER, "Driver" gives DRIVER,
    // and any other source value gives SYSTEM.
    var role = UserRole2.PASSENGER
    if (source != "Passenger") {
        role = UserRole2.DRIVER
        if (source != "Driver") {
            role = UserRole2.SYSTEM
        }
    }
    // Only the exact status "Read" marks the message READ; everything else, including "read",
    // becomes RECEIVED.
    val messageStatus = if (status != "Read") MessageStatus.RECEIVED else MessageStatus.READ
    return ChatMessageSharedModel(id, text, role, messageStatus, createdAt)
}
