/*
 * Compose UI for a chat overlay, a chat bottom sheet and a favorite-address screen. None of these
 * functions changes state itself; user actions become ClickAction values sent through the given
 * IntentHandler. ChatSheet reports when it opens and closes, scrolls on requests from a shared
 * side-effect flow, and uses ListenerRegistry's height and width values to restore the list
 * position and to compute an inset.
 */
@file:JvmName("ChatScreenUi")

package app.ui4

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import address.model.AddressType
import app.address2.ConfirmDialog
import app.address5.AddressScreenState
import app.bonuses.VisibilityState
import app.bottomsheet.showBottomSheet
import app.dispatch.IntentHandler
import app.favorite.AddressInfoContent
import app.calendar.ListenerRegistry
import app.ui3.AppTheme
import app.ui5.showDeleteConfirmationDialog
import flows.ExitHandler
import app.telrono.ui3.BottomSheetContent
import values.ListChanged as ScrollToBottom
import app.ui.stats.scrollToLastItem
import androidx.compose.runtime.currentComposer
import values.RegistrationUiState
import kotlinx.coroutines.flow.MutableSharedFlow
import kz.taksiregion.client.R

@Composable
internal fun BoxScope.ChatPanel(state: VisibilityState, performIntent: IntentHandler) {
    // The bonus panel is composed only while a balance change exists, and it gets the same
    // isVisible flag as the centered chat content, which fades in over 500 ms and out over 200 ms.
    state.bonusesBalanceChange?.let { balance -> BonusesAnimatedPanel(state.isVisible, balance, performIntent) }
    AnimatedVisibility(visible = state.isVisible, modifier = Modifier.align(Alignment.Center), enter = fadeIn(tween(500)),
        exit = fadeOut(tween(200)), content = { ChatPanelContent(performIntent) })
}

@Composable
internal fun ChatSheet(state: RegistrationUiState, performIntent: IntentHandler, sideEffect: MutableSharedFlow<Any>, exitHandler: ExitHandler, exit: () -> Unit) {
    val speed: LazyListState = rememberLazyListState()
    val keyboardController = LocalSoftwareKeyboardController.current
    val ctx = LocalContext.current
    // Keyed on Unit, so CHAT_OPENED is sent once when the sheet enters composition and CHAT_CLOSED
    // once when it leaves, never on recomposition.
    DisposableEffect(Unit) {
        performIntent(ClickAction.CHAT_OPENED)
        onDispose { performIntent(ClickAction.CHAT_CLOSED) }
    }
    // Only ScrollToBottom values act here; any other value emitted on sideEffect is ignored.
    SideEffectInput(sideEffect, onSideEffect = { effect -> if (effect is ScrollToBottom) scrollToLastItem(effect, state, speed, ctx) })
    val size by ListenerRegistry.heightState.collectAsState()
    val size1 by ListenerRegistry.widthState.collectAsState()
    val density = LocalDensity.current
    // Negative differences are clamped to 0 dp; e.g. height 1000 px and width 400 px give 600 px,
    // which at density 2 becomes 300 dp and is passed on as px.value.
    val delta = size - size1
    val px = if (delta < 0) 0.dp else with(density) { delta.toDp() }
    val heightState = remember { mutableIntStateOf(0) }
    val floatState = remember { mutableFloatStateOf(0.0f) }
    val heightState2 = remember { mutableIntStateOf(0) }
    val heightState3 = remember { mutableIntStateOf(0) }
    // The constant key runs this once per entry into composition, so it snapshots widthState and
    // the list position at that moment; leaving composition hides the soft keyboard.
    DisposableEffect("KeyboardSizeHeight") {
        if (size1 > 0) {
            heightState2.intValue = speed.firstVisibleItemIndex
            heightState3.intValue = speed.firstVisibleItemScrollOffset
        }
        floatState.floatValue = size1.toFloat()
        heightState.intValue = size1
        onDispose { keyboardController?.hide() }
    }
    // Restarts when heightState changes; a positive value jumps back to the saved item and offset,
    // then scrolls on by the saved width in pixels, while 0 does nothing.
    LaunchedEffect(heightState.intValue) {
        if (heightState.intValue > 0) {
            speed.scrollToItem(heightState2.intValue, heightState3.intValue)
            speed.scrollBy(floatState.floatValue)
        }
    }
    // BottomSheetContent returns a composable that is invoked directly inside the sheet's content
    // scope with the inset, list state and screen state.
    showBottomSheet(
        "ChatSheetContainer",
        exit,
        exitEvents = exitHandler,
        content = {
            BottomSheetContent(
                px.value,
                speed,
                state,
                performIntent,
                1,
            ).invoke(this, currentComposer, 0)
        }
    )
}


@Composable
internal fun FavoriteAddressItem(state: AddressScreenState, performIntent: IntentHandler) {
    // The dialog is drawn on top of the screen, not instead of it, and confirm, cancel and outside
    // dismissal each send a different ClickAction.
    if (state.showDeleteConfirmation) {
        showDeleteConfirmationDialog(
            text = AppResources.getString(R.string.favorite_addresses_delete_address_message),
            onDismissRequest = { performIntent(ClickAction.DELETE_DISMISS) },
            buttons = ConfirmDialog(
                AppResources.getString(R.string.favorite_addresses_delete_address),
                { performIntent(ClickAction.DELETE_CONFIRM) },
                AppResources.getString(R.string.no),
                { performIntent(ClickAction.DELETE_CANCEL) },
                AppTheme.colorSurface,
                androidx.compose.ui.graphics.Color(AppTheme.colorNone.toULong()),
                androidx.compose.ui.graphics.Color(AppTheme.colorAccent.toULong()),
                AppTheme.colorSurface,
            ),
        )
    }
    val addressType = state.address.type
    val stringResId = remember(addressType) {
        // As an expression this when must cover every AddressType, so a new type needs its own
        // title string here.
        when (addressType) {
            AddressType.HOME -> R.string.favorite_addresses_home_address
            AddressType.WORK -> R.string.favorite_addresses_work_address
            AddressType.OTHER -> R.string.favorite_addresses_another_address
        }
    }
    // Remembered with no key, so the lambda from the first composition, with the performIntent it
    // captured, is kept.
    val onEdit = remember { { performIntent(ClickAction.EDIT) } }
    val isNewAddress = state.isNewAddress
    // New addresses pass null instead of a REMOVE handler to the top bar, and the key rebuilds
    // this when isNewAddress flips.
    val onRemove = remember(isNewAddress) {
        if (isNewAddress) null else {
            { performIntent(ClickAction.REMOVE) }
        }
    }
    Scaffold(
        modifier = Modifier
            .background(AppTheme.colorBackground, RectangleShape)
            .screenPadding(),
        topBar = { FavoriteAddressTopBar(AppResources.getString(stringResId), onEdit, onRemove) },
        backgroundColor = AppTheme.colorBackground,
        content = {
            ChatItemContent(performIntent, state)
        },
    )
}
