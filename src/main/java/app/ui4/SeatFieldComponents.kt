/*
 * Provides the seat-count text field plus two helpers for packed text ranges and one for building
 * a measured lazy-layout item. SeatsField picks a hint or primary colour from whether the text is
 * empty and animates it. It hands that colour, with remembered input and focus state, to
 * FamilyInputContent inside a provider that sets the text selection colours. packTextRange stores
 * a start/end pair in one Long, and coerceTextRange unpacks such a value, clamps it and repacks
 * it.
 */
@file:JvmName("SeatFieldComponents")

package app.ui4

import androidx.compose.animation.animateColorAsState
import androidx.compose.runtime.i
import n4.b
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Constraints
import app.config.AppConfig
import app.ui3.AppTheme
import app.checks.SpanLogger
import ticket.ui.FamilyInputContent
import androidx.compose.ui.unit.LayoutDirection

@Composable
fun SeatsField(
    seatsHint: String,
    text: String,
    onFocused: () -> Unit,
    onSeatsChanged: (String) -> Unit,
) {
    // Empty text takes the hint colour and any other text the primary colour; animateColorAsState
    // then fades between the two whenever that emptiness flips.
    val targetColor = if (text.isEmpty()) {
        AppTheme.hintColor
    } else {
        AppTheme.primaryColor
    }

    val textColor = animateColorAsState(
        targetValue = targetColor,
    )

    val inputState = remember { createInputState(12) }
    val isFocused = remember { mutableStateOf(false) }

    // The key is the constant null, so this effect runs once when SeatsField enters composition
    // and not again on recomposition.
    DisposableEffect(null) {
        if (isFocused.value) {
            onFocused()
        }
        onDispose { }
    }

    // The selection handle colour depends on the build flavour
    val selectionHandleColor = when (AppConfig.seatMode) {
        "Region" -> AppTheme.primaryColor
        "FirstTaxi" -> AppTheme.accentColor
        else -> AppTheme.primaryColor
    }
    val selectionBackgroundColor = AppTheme.primaryColor.copy(alpha = 0.25f)

    CompositionLocalProvider(
        LocalTextSelectionColors provides TextSelectionColors(
            handleColor = selectionHandleColor,
            backgroundColor = selectionBackgroundColor
        )
    ) {
        FamilyInputContent(
            text = text,
            onFocused = onFocused,
            onSeatsChanged = onSeatsChanged,
            textColor = textColor,
            inputState = inputState,
            isFocused = isFocused,
            seatsHint = seatsHint,
        )
    }
}

/**
 * Example: start 2 and end 5 give 0x0000000200000005. Masking end with 0xffffffff keeps its sign
 * bits out of the upper half that holds start.
 */
fun packTextRange(start: Int, end: Int): Long {
    if (start < 0 || end < 0) {
        SpanLogger.illegalArgument("start and end cannot be negative. [start: $start, end: $end]")
    }

    // start in the high 32 bits, end in the low 32 bits
    return (end.toLong() and 0xffffffffL) or (start.toLong() shl 32)
}

/**
 * Example: maxLength 4 and a packed start 2, end 9 give start 2 and end 4, so the result is
 * packTextRange(2, 4). When neither bound moves, the same Long is returned without repacking.
 */
fun coerceTextRange(maxLength: Int, textRange: Long): Long {
    val rangeStart = (textRange shr 32).toInt()
    val rangeEnd = (textRange and 0xffffffffL).toInt()
    val start = rangeStart.coerceAtLeast(0).coerceAtMost(maxLength)
    val end = rangeEnd.coerceAtLeast(0).coerceAtMost(maxLength)

    return if (start == rangeStart && end == rangeEnd) {
        textRange
    } else {
        packTextRange(start, end)
    }
}

@Suppress("LongParameterList")
@OptIn(ExperimentalFoundationApi::class)
fun createLazyItem(
    measureScope: LazyLayoutMeasureScope,
    index: Int,
    constraints: Constraints,
    itemProvider: u1.r_2,
    visualOffset: Long,
    orientation: n1.q2_2,
    horizontalAlignment: Alignment.Horizontal,
    verticalAlignment: Alignment.Vertical,
    layoutDirection: LayoutDirection,
    reverseLayout: Boolean,
    size: Int,
): u1.i {
    val key = itemProvider.b(index)
    // The constraints go straight to measure, and index, size, visualOffset and the layout
    // settings are forwarded unchanged into the returned object.
    val placeables = measureScope.measure(index, constraints)

    return u1.i(
        index,
        size,
        placeables,
        visualOffset,
        key,
        orientation,
        horizontalAlignment,
        verticalAlignment,
        layoutDirection,
        reverseLayout
    )
}
