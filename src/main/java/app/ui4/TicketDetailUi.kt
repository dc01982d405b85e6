/*
 * Shows the detail screen for a loaded ticket set: a full-size list of ticket cards, a
 * scroll-to-top button that appears once the first item has scrolled away, and bottom padding that
 * follows the keyboard or the navigation bar. Scrolling by hand clears focus, while scrolls
 * started from scroll events or a ticket change set isAutoScrolling so they leave focus alone. The
 * rest registers a handler under a key derived from its descriptor type and formats or compares
 * corner radii packed as two float bit patterns in one Long.
 */
@file:JvmName("TicketDetailUi")

package app.ui4

import app.alrinex.Holder
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import app.ui3.AppColors
import intercity.HandlerOwner
import kotlinx.coroutines.flow.SharedFlow
import app.ticket.loaded.TicketsLoadedState
import app.photo.Handler
import app.photo2.HandlerDescriptor
import app.photo2.HandlerSettings
import insets.KeyboardInsets

@Composable
fun BoxScope.TicketDetailContent(
    loadedState: TicketsLoadedState,
    performIntent: (UiIntent) -> Unit,
    scrollEvents: Holder<SharedFlow<Unit>>
) {
    val navigationBarHeight by KeyboardInsets.navigationBarHeight.collectAsState()
    // The navigation bar height is converted from pixels to dp with the current density. It is a
    // var so the keyboard can override it below.
    var bottomInset = with(LocalDensity.current) { navigationBarHeight.toDp() }
    val keyboardHeight by KeyboardInsets.keyboardHeight.collectAsState()
    val keyboardInset = with(LocalDensity.current) { keyboardHeight.toDp() }
    // An open keyboard replaces the navigation bar as the bottom inset
    if (keyboardInset != 0.dp) {
        bottomInset = keyboardInset
    }
    // isShown flips to true once the content enters composition. As a key of the effect below, it
    // makes that effect run again at that point.
    var isShown by remember { mutableStateOf(false) }
    // Set only around the animated scroll in the event handler, so the effect below can tell a
    // programmatic scroll from a drag.
    var isAutoScrolling by remember { mutableStateOf(false) }
    val listState = rememberLazyListState()
    val focusManager = LocalFocusManager.current
    // derivedStateOf recomposes readers only when the boolean changes, not on every scroll offset.
    // The button therefore shows from the second item onward.
    val showScrollToTop by remember { derivedStateOf { listState.firstVisibleItemIndex > 0 } }
    DisposableEffect(null) {
        isShown = true
        onDispose { isShown = false }
    }
    // Scrolling by hand closes the keyboard
    LaunchedEffect(listState.isScrollInProgress, isShown) {
        // keyboardHeight is compared in raw pixels, so any open keyboard counts.
        if (listState.isScrollInProgress && !isAutoScrolling && keyboardHeight > 0) {
            focusManager.clearFocus()
        }
    }

    Box(
        modifier = Modifier
            .align(Alignment.TopCenter)
            .fillMaxSize()
            .background(AppColors.background())
    ) {
        val detail = loadedState.detail
        if (detail != null) {
            // Each event handled here animates back to the first ticket. The finally block clears
            // isAutoScrolling even if the animation is cancelled, so later drags can again close
            // the keyboard.
            ObserveEvents(scrollEvents.get()) {
                if (detail.tickets.isNotEmpty()) {
                    isAutoScrolling = true
                    try {
                        listState.animateScrollToItem(0)
                    } finally {
                        isAutoScrolling = false
                    }
                }
            }
            // Keyed on ticketId, this jumps to the top without animation whenever another ticket
            // set is shown. Empty lists are skipped in both scroll paths.
            LaunchedEffect(loadedState.ticketId) {
                if (detail.tickets.isNotEmpty()) {
                    listState.scrollToItem(0)
                }
            }
            // Bottom padding is the active inset plus 16dp. For example, a 48dp navigation bar
            // gives 64dp, and a 300dp keyboard replaces it and gives 316dp.
            LazyColumn(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxSize(),
                state = listState,
                contentPadding = PaddingValues(top = 16.dp, bottom = bottomInset + 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                items(detail.tickets) { ticket ->
                    TicketContent(ticket, performIntent)
                }
            }
        }

        AnimatedVisibility(
            visible = showScrollToTop,
            modifier = Modifier
                .padding(end = 16.dp, bottom = 40.dp)
                .align(Alignment.BottomEnd),
            enter = slideInVertically(initialOffsetY = { it }) + fadeIn(),
            exit = slideOutVertically(targetOffsetY = { it }) + fadeOut()
        ) {
            // The button does not scroll the list itself. It only sends the ScrollToTop intent.
            FloatingActionButton(onClick = { performIntent(UiIntent.ScrollToTop) }) {
                Icon(
                    Icons.Default.KeyboardArrowUp,
                    contentDescription = null
                )
            }
        }
    }
}

/**
 * The handler gets the config's scope, a result callback that ignores every result, and settings
 * built from config.settings.value as read during this call.
 */
fun registerHandler(owner: HandlerOwner, descriptor: HandlerDescriptor) {
    val onResult: (Any?) -> Unit = { }
    val context = owner.context
    val config = context.config
    val handler = Handler(config.scope, descriptor, onResult, HandlerSettings(config.settings.value))
    val key = handlerKey(descriptor.type)
    context.registry.register(key, handler)
}

/**
 * Compares the raw bits, so two radii whose floats compare equal but differ in bits, such as 0.0
 * and -0.0, are unequal here.
 */
fun packedValuesEqual(value: Long, other: Long): Boolean {
    return value == other
}

/**
 * The upper 32 bits hold x and the lower 32 bits hold y. Equal floats print as circular with one
 * value. Because NaN never equals itself, a NaN radius always prints as elliptical.
 */
fun cornerRadiusToString(packedValue: Long): String {
    val xBits = (packedValue shr 32).toInt()
    val x = Float.fromBits(xBits)
    val yBits = (packedValue and 0xffffffffL).toInt()
    if (x == Float.fromBits(yBits)) {
        return "CornerRadius.circular(" + formatDecimal(Float.fromBits(xBits)) + ")"
    }
    return "CornerRadius.elliptical(" + formatDecimal(Float.fromBits(xBits)) + ", " +
            formatDecimal(Float.fromBits(yBits)) + ")"
}

/** Two packed corner radii (x and y as float bits) are equal when their packed values are. */
fun cornerRadiusEquals(first: Long, second: Long): Boolean = first == second
