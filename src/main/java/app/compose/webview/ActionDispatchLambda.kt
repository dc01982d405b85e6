/*
 * Holds one handler class whose invoke switches on kind. Eleven kinds take a ValueHolder, check
 * that its value has one specific type, throw IllegalArgumentException if it does not, and call
 * clear() on it. Kind 1 and every unlisted kind draw a rounded shape on a DrawScope in
 * AppTheme.styleBadge. Kind 6 only checks that its argument is a Float and returns dpToPx(56f).
 * The kind is fixed at construction, so each instance expects one argument shape, and any other
 * argument fails at the cast.
 */
package app.compose.webview

import androidx.lifecycle.clear
import a3.R
import app.agreement.SettingsOptions
import app.backstack.ValueHolder
import app.bridge2.ViewBridge
import app.contained.ContainedViewModel
import app.host.ScreenHost
import app.hosted.HostedViewModel
import app.order14.OrderViewModel
import app.owned.OwnedViewModel
import app.retained.RetainedViewModel
import app.scoped.ScopedViewModel
import app.sync11.HistoryStore
import app.ui3.AppTheme
import app.ui5.dpToPx
import drawing.RequestFactory
import functions.IntentHandler
import sync2.AddressesViewModel as SyncViewModel
import androidx.compose.ui.graphics.drawscope.DrawScope

// Clears the model held by a view model container, or draws a small rounded bar, depending on kind.
class ActionDispatchLambda(@JvmField val kind: Int) : IntentHandler {
    override fun invoke(arg: Any?): Any {
        // Kinds are matched exactly. Any value above 12 or below 0 falls to the else branch, which
        // draws rather than clears.
        return when (kind) {
            0 -> {
                // Each clearing branch first casts arg to ValueHolder<*>, then tests value with
                // is. A null value, or one of another type, throws IllegalArgumentException, so
                // clear() is reached only on the expected type.
                val holder = arg as ValueHolder<*>
                val value = holder.value
                if (value !is ScopedViewModel) {
                    throw IllegalArgumentException("Argument type incorrect")
                }
                value.clear()
                Unit
            }
            1 -> {
                // Draws with an offset of (0, 0) and two packed pairs built from drawContext.R.
                // The start pair uses R(4f) for both coordinates, and the end pair uses R(32f) and
                // R(4f).
                val drawContext = arg as DrawScope
                val color = AppTheme.styleBadge
                // x in the high 32 bits, y in the low 32 bits
                val offset = (java.lang.Float.floatToRawIntBits(0.0f).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(0.0f).toLong() and 0xffffffffL)
                val four = 4f
                val startX = drawContext.R(four)
                val startY = drawContext.R(four)
                // As a packing example, 0.0f has raw bits 0, so offset is 0L. If R(4f) returned
                // 4.0f, whose raw bits are 0x40800000, start would be 0x4080000040800000.
                val start = (java.lang.Float.floatToRawIntBits(startX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(startY).toLong() and 0xffffffffL)
                val endX = drawContext.R(32f)
                val endY = drawContext.R(four)
                // The pairs go to drawRoundedRect in the order offset, end pair, start pair,
                // followed by 0.0f and 240.
                RequestFactory.drawRoundedRect(
                    drawContext, color, offset,
                    (java.lang.Float.floatToRawIntBits(endX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(endY).toLong() and 0xffffffffL),
                    start,
                    0.0f, 240
                )
                Unit
            }
            2 -> {
                val holder = arg as ValueHolder<*>
                val value = holder.value
                if (value !is HostedViewModel) {
                    throw IllegalArgumentException("Argument type incorrect")
                }
                value.clear()
                Unit
            }
            3 -> {
                val holder = arg as ValueHolder<*>
                val value = holder.value
                if (value !is SettingsOptions) {
                    throw IllegalArgumentException("Argument type incorrect")
                }
                value.clear()
                Unit
            }
            4 -> {
                val holder = arg as ValueHolder<*>
                val value = holder.value
                if (value !is RetainedViewModel) {
                    throw IllegalArgumentException("Argument type incorrect")
                }
                value.clear()
                Unit
            }
            5 -> {
                val holder = arg as ValueHolder<*>
                val value = holder.value
                if (value !is HistoryStore) {
                    throw IllegalArgumentException("Argument type incorrect")
                }
                value.clear()
                Unit
            }
            6 -> {
                // The cast only checks arg. Any Float yields the same dpToPx(56f) result, while a
                // non-Float arg throws before dpToPx runs.
                arg as Float
                dpToPx(56f)
            }
            7 -> {
                val holder = arg as ValueHolder<*>
                val value = holder.value
                if (value !is OwnedViewModel) {
                    throw IllegalArgumentException("Argument type incorrect")
                }
                value.clear()
                Unit
            }
            8 -> {
                val holder = arg as ValueHolder<*>
                val value = holder.value
                if (value !is OrderViewModel) {
                    throw IllegalArgumentException("Argument type incorrect")
                }
                value.clear()
                Unit
            }
            9 -> {
                val holder = arg as ValueHolder<*>
                val value = holder.value
                if (value !is ViewBridge) {
                    throw IllegalArgumentException("Argument type incorrect")
                }
                value.clear()
                Unit
            }
            10 -> {
                val holder = arg as ValueHolder<*>
                val value = holder.value
                if (value !is ScreenHost) {
                    throw IllegalArgumentException("Argument type incorrect")
                }
                value.clear()
                Unit
            }
            11 -> {
                val holder = arg as ValueHolder<*>
                val value = holder.value
                if (value !is SyncViewModel) {
                    throw IllegalArgumentException("Argument type incorrect")
                }
                value.clear()
                Unit
            }
            12 -> {
                val holder = arg as ValueHolder<*>
                val value = holder.value
                if (value !is ContainedViewModel) {
                    throw IllegalArgumentException("Argument type incorrect")
                }
                value.clear()
                Unit
            }
            else -> {
                // This draws the same shape as kind 1, except that the end pair's x comes from
                // R(37f) instead of R(32f) and the trailing arguments are 1.0f and 208.
                val drawContext = arg as DrawScope
                val color = AppTheme.styleBadge
                val offset = (java.lang.Float.floatToRawIntBits(0.0f).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(0.0f).toLong() and 0xffffffffL)
                val four = 4f
                val startX = drawContext.R(four)
                val startY = drawContext.R(four)
                val start = (java.lang.Float.floatToRawIntBits(startX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(startY).toLong() and 0xffffffffL)
                val endX = drawContext.R(37f)
                val endY = drawContext.R(four)
                val endXBits = java.lang.Float.floatToRawIntBits(endX).toLong()
                // The end pair is built with the OR operands swapped relative to start. Since OR
                // is commutative, the packed Long is still x in the high half and y in the low
                // half.
                RequestFactory.drawRoundedRect(drawContext, color, offset, (java.lang.Float.floatToRawIntBits(endY).toLong() and 0xffffffffL) or (endXBits shl 32), start, 1.0f, 208)
                Unit
            }
        }
    }
}
