/*
 * Creates coroutine channels from a capacity and overflow policy, and runs pointer-input loops for
 * selection and scroll gestures inside an AwaitPointerEventScope. createChannel turns each
 * capacity constant into a concrete channel type. waitForPending skips events until one holds only
 * fresh presses. onScrollStep counts repeated clicks, starts a selection and then follows the
 * drag. dispatchFrames forwards a confirmed press and its drag to a ScrollGesture, and
 * isMousePointer tells whether an event came only from a mouse.
 */
@file:JvmName("ChannelUtils")
// BufferedChannel, ConflatedBufferedChannel and the default capacity are internal to kotlinx.coroutines.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui4

import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.lazy.layout.q1_2
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.platform.ViewConfiguration
import com.huawei.agconnect.crash.internal.g_2
import gestures.awaitPress
import gestures.pointerSlop
import input.ScrollGesture
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ConflatedBufferedChannel
import app.selection.OffsetStrategy
import selection.SelectionTarget
import java.util.concurrent.CancellationException

/**
 * Channel.CONFLATED, RENDEZVOUS, UNLIMITED and BUFFERED are matched first, so any other value is
 * used as a literal buffer size.
 */
fun <T> createChannel(capacity: Int = Channel.RENDEZVOUS, onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND): Channel<T> =
    when (capacity) {
        Channel.CONFLATED -> {
            // A conflated channel already has its own drop policy, so asking for another one is
            // rejected with IllegalArgumentException.
            require(onBufferOverflow === BufferOverflow.SUSPEND) {
                "CONFLATED capacity cannot be used with non-default onBufferOverflow"
            }
            ConflatedBufferedChannel(1, BufferOverflow.DROP_OLDEST)
        }
        // A rendezvous channel has no buffer to overflow, so a non-suspending policy turns it into
        // a one-slot buffer using that policy.
        Channel.RENDEZVOUS -> when (onBufferOverflow) {
            BufferOverflow.SUSPEND -> BufferedChannel(Channel.RENDEZVOUS)
            else -> ConflatedBufferedChannel(1, onBufferOverflow)
        }
        Channel.UNLIMITED -> {
            BufferedChannel(Channel.UNLIMITED)
        }
        // With a non-suspending policy, BUFFERED also falls back to one slot rather than the
        // default capacity.
        Channel.BUFFERED -> when (onBufferOverflow) {
            BufferOverflow.SUSPEND -> BufferedChannel(Channel.CHANNEL_DEFAULT_CAPACITY)
            else -> ConflatedBufferedChannel(1, onBufferOverflow)
        }
        else -> when (onBufferOverflow) {
            // For example, createChannel<Int>(5) gives a suspending buffer of 5, and
            // createChannel<Int>(5, BufferOverflow.DROP_OLDEST) gives a 5-slot channel that drops
            // the oldest element.
            BufferOverflow.SUSPEND -> BufferedChannel(capacity)
            else -> ConflatedBufferedChannel(capacity, onBufferOverflow)
        }
    }

/**
 * Returns the first Main-pass event in which every change is a new press, ignoring whether it was
 * consumed. An event with no changes also ends the loop, because any() on an empty list is false.
 */
suspend fun AwaitPointerEventScope.waitForPending(): PointerEvent {
    var current = awaitPointerEvent(PointerEventPass.Main)
    while (current.changes.any { !it.changedToDownIgnoreConsumed() }) {
        current = awaitPointerEvent(PointerEventPass.Main)
    }
    return current
}

/**
 * Works out how many quick clicks in a row led to this press and picks an offset strategy from
 * that count. If the target can be selected, it anchors the selection at the press and then
 * extends it while the pointer drags.
 */
suspend fun AwaitPointerEventScope.onScrollStep(gesture: g_2, state: q1_2, result: PointerEvent) {
    val value = result.changes
    val previous = state.d as PointerInputChange?
    state.b = when (previous) {
        // With no earlier press stored, the streak starts at 1.
        null -> 1
        else -> {
            val viewConfiguration = state.c as ViewConfiguration
            when {
                // For example, with a 300 ms timeout, a press at 250 ms after one at 100 ms is 150
                // ms apart, so it continues the streak if it is also within the pointer slop.
                // Otherwise the count resets to 1.
                value[0].uptimeMillis - previous.uptimeMillis < viewConfiguration.doubleTapTimeoutMillis ->
                    // A press close enough to the previous one continues the click streak.
                    if ((previous.position - value[0].position).getDistance() <
                        pointerSlop(viewConfiguration, previous.type)
                    ) state.b + 1 else 1
                else -> 1
            }
        }
    }

    // This press is saved before anything else, so the next call measures its timing and distance
    // against it.
    state.d = value[0]
    val entry = value[0]
    // A single click uses the default strategy, a double click uses next, and three or more clicks
    // use previous.
    val offsets = when (state.b) {
        1 -> OffsetStrategy.default
        2 -> OffsetStrategy.next
        else -> OffsetStrategy.previous
    }

    val position = entry.position
    val target = gesture.b as SelectionTarget
    // Selection starts only on an active target that has non-empty text and a finished layout.
    // Otherwise the function returns before tracking any drag.
    if (target.isActive && target.value.annotatedString.text.isNotEmpty()) {
        val layoutHandle = target.layout
        if (layoutHandle != null && layoutHandle.layoutResult != null) {
            target.focusRequester?.requestFocus()
            target.anchor = position
            // The start offset is reset to -1 before entering selection mode, and the initial w
            // call is flagged true to mark the gesture's start.
            target.startOffset = -1
            target.enterSelectionMode(true)
            gesture.w(target.value, target.anchor, true, offsets)
        } else {
            return
        }
    } else {
        return
    }

    val wrappedOffsets = offsets
    // A multi-click already changed the selection, so its release must be consumed even if the
    // pointer never moves.
    var strategy = !wrappedOffsets.equals(OffsetStrategy.default)
    // drag returns false when the pointer is cancelled, and in that case no up events are
    // consumed.
    val finished = drag(entry.id) { change ->
        val current = gesture.b as SelectionTarget
        if (current.isActive && current.value.annotatedString.text.isNotEmpty()) {
            gesture.w(current.value, change.position, false, wrappedOffsets)
            change.consume()
            strategy = true
        }
    }
    when {
        // After a normal release, any up changes are consumed so that later handlers do not treat
        // them as a tap.
        finished -> if (strategy) {
            val array = currentEvent.changes
            for (i0 in array.indices) { val entry = array[i0]
                if (entry.changedToUp()) entry.consume()
            }
        }
    }
}

/**
 * Waits for the press that follows the given down event. If it lands within pointer slop of the
 * down, it reports the position and every drag move to the gesture, then ends with onStop on
 * release or onCancel if tracking is lost.
 */
suspend fun AwaitPointerEventScope.dispatchFrames(gesture: ScrollGesture, layout: PointerEvent) {
    try {
        val entry = layout.changes.first()
        val result = awaitPress(entry.id)
        // If awaitPress gives null, or the press lands outside the slop, the gesture receives no
        // calls at all.
        if (result != null) {
            val position = result.position
            val distance = (entry.position - position).getDistance()
            val threshold = pointerSlop(viewConfiguration, entry.type)
            if (distance < threshold) {
                gesture.onDrag(position)
                val finished = drag(result.id) { change ->
                    gesture.onDrag(change.position)
                    change.consume()
                }
                if (finished) {
                    val array = currentEvent.changes
                    for (i0 in array.indices) { val change = array[i0]
                        if (change.changedToUp()) change.consume()
                    }
                    gesture.onStop()
                } else {
                    gesture.onCancel()
                }
            }
        }
    } catch (e: CancellationException) {
        gesture.onCancel()
        throw e
    }
}

/**
 * True only if every change comes from a mouse. An event with no changes returns true.
 */
fun isMousePointer(event: PointerEvent): Boolean {
    val array = event.changes
    for (i0 in array.indices) {
        if (array[i0].type != PointerType.Mouse) {
            return false
        }
    }
    return true
}
