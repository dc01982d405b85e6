/*
 * Packs six unrelated callbacks into one function type. The kind fixed at construction picks the
 * branch, and each branch casts the five captured slots and the input to its own types, so the
 * slot order must match the branch or the call fails with a ClassCastException. Kind 0 copies
 * input state and node collaborators into an EditorInfoBuilder, kind 1 registers a result
 * launcher, kind 2 consumes one drag event into shared refs, kind 3 attaches a popup window, kind
 * 4 draws the text cursor, and any other kind creates a WebView. Kinds 1 and 3 return dispose
 * actions, kind 2 returns a Boolean, the default returns the WebView, and the rest return Unit.
 */
package app.dispatch

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView

import androidx.compose.runtime.MutableState

import callbacks.ResultForwarder
import contracts.ResultContract
import effects.DisposeAction
import geometry.Bounds
import gestures.DragAxis
import gestures.DragDelta
import gestures.DragEventQueue
import gestures.FloatChecks
import graphics.Paintbrush
import channels.EventChannel
import launchers.LauncherHolder
import layout.ConstraintScope
import node.ContentDrawer
import node.NodeLocals
import painting.LineDrawing
import platform.PlatformLocals
import platform.ViewSettings
import popup.PopupSettings
import popup.PopupWindowView
import results.ResultRegistry
import textfield.CursorDefaults
import textfield.TextFieldState
import textinput.ImeSettings
import textinput.OffsetMap
import textinput.TextValue
import textrange.TextRanges
import units.Direction
import units.SizeConstraints
import webview.ChromeClient
import webview.PageClient

import kotlin.jvm.internal.Ref
import androidx.compose.ui.text.input.ImeAction

/**
 * Shared implementation of several single-argument callbacks; [kind] selects the behaviour
 * and the captured values are held in [first] to [fifth].
 */
class ViewLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Int
) : (Any?) -> Any? {

    /**
     * This shorthand for kind 4 reorders the arguments so that value lands in first and cursor in
     * second, as branch 4 expects.
     */
    constructor(
        cursor: CursorAnimation,
        offsetMap: OffsetMap,
        value: TextValue,
        fieldState: TextFieldState,
        brush: Paintbrush
    ) : this(value, cursor, offsetMap, fieldState, brush, 4)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                // Copies the current input state into the builder
                val builder = input as EditorInfoBuilder
                // With no node, the three collaborator fields are set to null and reach later
                // EditingConnections as null.
                val node = (second as InputSession).node
                builder.value = first as TextValue
                builder.imeSettings = third as ImeSettings
                builder.onEdits = fourth as (List<*>) -> Unit
                builder.onImeAction = fifth as (ImeAction) -> Unit
                builder.fieldState = node?.fieldState
                builder.selectionManager = node?.selectionManager
                builder.viewSettings = if (node != null) NodeLocals.read(node, PlatformLocals.VIEW_SETTINGS) as ViewSettings else null
                Unit
            }
            1 -> {
                // Registers the launcher and hands back its dispose action
                val callback = ResultForwarder(3, fifth as MutableState<*>)
                val contract = fourth as ResultContract
                val launcher = (second as ResultRegistry).register(third as String, contract, callback)
                val holder = first as LauncherHolder
                holder.launcher = launcher
                DisposeAction(5, holder)
            }
            2 -> {
                // Takes one pending drag event, if any, and records whether it moved along the axis
                val floatValue = (input as Number).toFloat()
                val queue = first as DragEventQueue
                val event = DragEventQueue.poll(queue.channel as EventChannel)
                if (event != null) {
                    queue.accept(event)
                    val total = second as Ref.ObjectRef<DragDelta>
                    // The delta accumulates across calls in the shared ref, and the axis value of
                    // the total, not of this event alone, is written to third and compared with
                    // the input.
                    val combined = total.element.plus(event)
                    total.element = combined
                    val offset = combined.offset
                    val axis = fourth as DragAxis
                    val moved = axis.valueAlong(axis.orient(offset))
                    (third as Ref.FloatRef).element = moved
                    // Example: an input of 10 against an accumulated axis value of 10 sets the
                    // flag to false.
                    val changed = !FloatChecks.isNegligible(moved - floatValue)
                    (fifth as Ref.BooleanRef).element = changed
                }
                // Returns whether an event was consumed, so callers can keep invoking until it
                // returns false; with no event, the refs keep their previous values.
                event != null
            }
            3 -> {
                // Attaches the popup to the window and applies its parameters
                val popupView = first as PopupWindowView
                val params = popupView.windowParams
                // The view is added to the window manager with its existing params before its
                // parameters are updated; the returned DisposeAction is built on the view.
                popupView.windowManager.addView(popupView, params)
                val tag = fourth as String
                val direction = fifth as Direction
                popupView.updateParameters(second as () -> Unit, third as PopupSettings, tag, direction)
                DisposeAction(23, popupView)
            }
            4 -> {
                // Draws the cursor line, snapped to whole pixels
                val scope = input as ContentDrawer
                // Content is drawn first so the cursor lies on top of it; with alpha 0 nothing
                // more is drawn.
                scope.drawContent()
                val alpha = (second as CursorAnimation).alpha.current()
                if (alpha != 0.0f) {
                    val selection = (first as TextValue).selection
                    val origin = TextRanges.ORIGIN
                    // Only the selection start (the upper 32 bits) places the cursor, mapped
                    // through the offset map; without a layout result, all the bounds are zero.
                    val offset = (third as OffsetMap).toTransformed((selection shr 32).toInt())
                    val layoutProxy = (fourth as TextFieldState).layoutResult()
                    val bounds = if (layoutProxy != null) {
                        layoutProxy.layout.cursorRect(offset)
                    } else {
                        Bounds(0.0f, 0.0f, 0.0f, 0.0f)
                    }
                    // The width is floored to whole pixels with a minimum of 1, so 2.6 px becomes
                    // 2 and 0.4 px becomes 1.
                    var width = Math.floor(scope.toPx(CursorDefaults.WIDTH).toDouble()).toFloat()
                    if (width < 1.0f) {
                        width = 1.0f
                    }
                    var half = width / 2
                    var x = bounds.left + half
                    // x is capped at the float in the upper 32 bits of the canvas size minus half
                    // the width, then raised to at least half the width, which keeps the line
                    // inside the canvas.
                    val maxX = Float.fromBits((scope.drawing.canvas.size() shr 32).toInt()) - half
                    if (x > maxX) {
                        x = maxX
                    }
                    if (!(x < half)) {
                        half = x
                    }
                    // Odd widths are centred on a pixel centre and even widths on a pixel edge.
                    // Width 1 with left 10.3 gives 10.8, drawn at 10.5; width 2 with left 10.3
                    // gives 11.3, drawn at 11.
                    val snapped = if (width.toInt() % 2 == 1) {
                        Math.floor(half.toDouble()).toFloat() + 0.5f
                    } else {
                        Math.rint(half.toDouble()).toFloat()
                    }
                    // Each endpoint packs the x float bits high and a y float low, so start and
                    // end share x and the line runs from the top to the bottom of the cursor
                    // bounds.
                    val start = (snapped.toRawBits().toLong() shl 32) or (bounds.top.toRawBits().toLong() and 0xffffffffL)
                    val end = (snapped.toRawBits().toLong() shl 32) or (0xffffffffL and bounds.bottom.toRawBits().toLong())
                    LineDrawing.drawLine(scope, fifth as Paintbrush, start, end, width, alpha, 432)
                }
                Unit
            }
            else -> {
                // Creates and configures the WebView
                val context = input as Context
                val view = WebView(context)
                (first as (WebView) -> Unit).invoke(view)
                val scope = second as ConstraintScope
                val width = if (SizeConstraints.hasFixedWidth(scope.constraints)) -1 else -2
                val height = if (SizeConstraints.hasFixedHeight(scope.constraints)) -1 else -2
                view.layoutParams = ViewGroup.LayoutParams(width, height)
                view.webChromeClient = third as ChromeClient
                view.webViewClient = fourth as PageClient
                (fifth as MutableState<WebView?>).value = view
                view
            }
        }
    }
}
