/*
 * One-argument function object whose behaviour is picked by an integer kind fixed at construction.
 * Each branch casts the captured target and payload, and the call argument, to the types that
 * branch needs. A kind paired with values of other types fails with ClassCastException. Branches
 * cover indexed item factories, placing placeables, appending to a request log, back and D-pad key
 * handling, clipping a layer to a text selection, and returning disposers that hold registered
 * observers or callbacks.
 */
package app.ui.compose3

import addfamilymember.ArgumentFactory
import androidx.compose.runtime.e
import androidx.lifecycle.a
import ui.focus.moveFocus
import textlayout.layout
import textlayout.offsetAt
import textlayout.pathFor
import android.webkit.WebView
import androidx.compose.runtime.DisposableEffectScope
import app.bottomsheet.ObserverDisposer
import app.bridge.DisposeCallback
import app.callbacks.ItemListDrawer
import app.factory.ScreenFactory
import androidx.compose.ui.geometry.Offset
import app.network2.RequestLog
import app.pipeline2.ChainTerminalBlock
import app.selection.SelectionStore
import app.ui.density.packed
import app.ui.keyinput.InputUtils
import app.ui.keyinput.NativeKeyEvent
import disposables.DisposableHandle
import drawing.applyClip
import drawing.setClipEnabled
import drawing.DropContainer
import drawing.LayoutHolder
import kotlin.jvm.internal.Lambda
import kotlin.math.min
import listing.ListingHolder
import placement.PlacementScope
import position.PositionState
import provider.ValueProvider
import textinput.ClipPathHolder
import textinput.InputMode
import textinput.SelectionController
import textinput.SelectionManager
import textinput.TextBlock
import textinput.ValueSupplier
import textlayout.lineAt
import textlayout.rectAt

import androidx.lifecycle.*
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.layout.Placeable
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
/**
 * Extending Lambda with arity 1 and implementing (Any?) -> Any? lets one instance be passed
 * wherever a single-argument function is expected.
 */
class DispatchLambda(
    private val kind: Int,
    private val target: Any?,
    private val payload: Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * The result depends on the branch: Unit for side effects, Boolean for key handling (whether
     * the event was consumed), or the object a factory or disposer constructor returns.
     */
    override fun invoke(text: Any?): Any? {
        when (kind) {
            0 -> {
                // Kinds 0, 2 and 3 behave the same. The argument is an index into the payload
                // list, and the factory gets both index and element, so argument 2 with payload
                // [a, b, c] calls factory(2, c). An index outside the list throws
                // IndexOutOfBoundsException.
                val index = (text as Number).toInt()
                return (target as ScreenFactory).invoke(index, (payload as List<*>)[index])
            }
            1 -> {
                val scope = text as PlacementScope
                val drawer = ItemListDrawer(payload as ArrayList<*>, 7)
                // The drawer runs only while isPlacing is true, and the flag is cleared again
                // right after it returns.
                scope.isPlacing = true
                drawer.invoke(scope)
                scope.isPlacing = false
                (target as MutableState<*>).value
                return Unit
            }
            2 -> {
                val index = (text as Number).toInt()
                return (target as ScreenFactory).invoke(index, (payload as List<*>)[index])
            }
            3 -> {
                val index = (text as Number).toInt()
                return (target as ScreenFactory).invoke(index, (payload as List<*>)[index])
            }
            4 -> {
                val throwable = text as Throwable
                val requestLog = (payload as StringBuilder).toString()
                val log = target as RequestLog
                // The builder's text is trimmed and ends up on its own line in the log buffer,
                // which is then flushed.
                log.buffer.append(requestLog.trim()).append('\n')
                log.flush()
                return Unit
            }
            5 -> {
                val state = text as PositionState
                // The callback runs only when the new state is not equal to target, so a null
                // target with any non-null state always triggers it.
                if (target as PositionState? != state) {
                    (payload as (Any?) -> Any?).invoke(state)
                }
                return Unit
            }
            6 -> {
                val hit = (text as Offset).packedValue
                val layout = target as MutableState<*>
                // Nothing is reported while no layout result is stored yet. Otherwise the packed
                // hit position becomes a text offset for the callback.
                val textLayoutHelper = layout.value as TextLayoutResult?
                if (textLayoutHelper != null) {
                    val offset = textLayoutHelper.layout.offsetAt(hit)
                    (payload as (Any?) -> Any?).invoke(offset)
                }
                return Unit
            }
            7 -> {
                val key = (text as NativeKeyEvent).nativeKeyEvent
                var handled = false
                // 4 is the back key
                if ((target as SelectionController).inputMode() == InputMode.Selection && key.keyCode == 4) {
                    // The selection is cleared and the event consumed only in selection mode, for
                    // the back key, with action type 1. Every other case returns false so the
                    // event can be handled elsewhere.
                    if (InputUtils.toActionType(key) == 1) {
                        (payload as SelectionStore).setSelection(null)
                        handled = true
                    }
                }
                return handled
            }
            8 -> {
                val scope = text as PlacementScope
                val provider = (payload as ChainTerminalBlock).provider as () -> Any?
                val placeables = TextBlock.collectPlaceables(target as List<*>, provider)
                if (placeables != null) {
                    for (index in 0 until placeables.size) {
                        val (key, second) = placeables[index] as Pair<*, *>
                        // Each position is a lazily evaluated offset, read at placement time. A
                        // null position places at packed 0L, the origin.
                        val position = second as (() -> Any?)?
                        PlacementScope.placeAt(
                            scope,
                            key as Placeable,
                            if (position != null) (position.invoke() as IntOffset).packed else 0L,
                        )
                    }
                }
                return Unit
            }
            9 -> {
                val event = text as NativeKeyEvent
                val nativeKey = event.nativeKeyEvent
                val device = nativeKey.device
                // handled stays false unless one of the matched keys below sets it.
                var handled = false
                // D-pad source (513), key down, not the keyboard source (257)
                if (device != null && device.supportsSource(513) && !device.isVirtual &&
                    InputUtils.toActionType(nativeKey) == 2 && nativeKey.source != 257
                ) {
                    // key codes 19-22 are the D-pad directions, 23 its center
                    val focusMover = target as FocusManager
                    if (TextBlock.matchesKey(19, nativeKey)) {
                        handled = (focusMover as FocusManager).moveFocus(5)
                    } else if (TextBlock.matchesKey(20, nativeKey)) {
                        handled = (focusMover as FocusManager).moveFocus(6)
                    } else if (TextBlock.matchesKey(21, nativeKey)) {
                        handled = (focusMover as FocusManager).moveFocus(3)
                    } else if (TextBlock.matchesKey(22, nativeKey)) {
                        handled = (focusMover as FocusManager).moveFocus(4)
                    } else if (TextBlock.matchesKey(23, nativeKey)) {
                        // The center key counts as handled even when there is no handle to
                        // trigger.
                        val handle = (payload as SelectionController).handle
                        if (handle != null) {
                            (handle as DisposableHandle).trigger()
                        }
                        handled = true
                    }
                }
                return handled
            }
            10 -> {
                val effectScope = text as DisposableEffectScope
                return ObserverDisposer(17, target as MutableState<*>, payload as ListingHolder)
            }

            11 -> {
                val builder = text as GraphicsLayerScope
                val holder = target as SelectionManager
                var shapePath: Path? = null
                // A clip is built only when the supplier reports true, a layout result exists and
                // the clamped range is non-null. Otherwise the layer is left unchanged.
                if (ValueSupplier(holder, 2).invoke() as Boolean) {
                    val textLayoutHelper = (holder.layoutState as MutableState<*>).value as TextLayoutResult?
                    if (textLayoutHelper != null) {
                        val range = SelectionManager.clampRange(payload as TextRange, textLayoutHelper)
                        if (range != null) {
                            val bounds = range.start
                            val end = range.end
                            val path = textLayoutHelper.pathFor(bounds, end)
                            val b4 = textLayoutHelper.rectAt(bounds)
                            // The range end is exclusive, so the last selected character is end -
                            // 1. For range 3 until 7, the rects of characters 3 and 6 are used.
                            val bound2 = end - 1
                            val val2 = textLayoutHelper.rectAt(bound2)
                            val b5 = textLayoutHelper.layout
                            // On a single line the path starts at the smaller of the first and
                            // last characters' left edges. Across lines it starts at 0, the line
                            // start.
                            val left = if (b5.lineAt(bounds) == b5.lineAt(bound2)) {
                                min(val2.left, b4.left)
                            } else {
                                0.0f
                            }
                            // packed (left, top) with both sign bits flipped, i.e. the negated offset
                            val packed = (left.toRawBits().toLong() shl 32) or
                                (b4.top.toRawBits().toLong() and 0xffffffffL)
                            // With left 10 and top 20 the path moves by (-10, -20), so the
                            // selection's top-left becomes the path origin.
                            path.translate(Offset(packed xor 0x8000000080000000UL.toLong()))
                            shapePath = path
                        }
                    }
                }
                if (shapePath != null) {
                    val clip = ClipPathHolder(shapePath)
                    builder.applyClip(clip)
                    builder.setClipEnabled(true)
                }
                return Unit
            }

            12 -> {
                val scope = text as PlacementScope

                // Fixed pairs carry a ready offset. Lazy pairs compute theirs when placed. Either
                // list may be null, and fixed entries are placed before lazy ones.
                val fixedPlaceables = target as ArrayList<*>?
                if (fixedPlaceables != null) {
                    for (index in 0 until fixedPlaceables.size) {
                        val e = fixedPlaceables[index] as Pair<*, *>
                        PlacementScope.placeAt(scope, e.first as Placeable, (e.second as IntOffset).packed)
                    }
                }

                val lazyPlaceables = payload as ArrayList<*>?
                if (lazyPlaceables != null) {
                    for (index in 0 until lazyPlaceables.size) {
                        val (key, second) = lazyPlaceables[index] as Pair<*, *>
                        val position = second as (() -> Any?)?
                        PlacementScope.placeAt(
                            scope,
                            key as Placeable,
                            if (position != null) (position.invoke() as IntOffset).packed else 0L,
                        )
                    }
                }
                return Unit
            }

            13 -> {
                val scope = text as PlacementScope
                val layerBlock = (payload as LayoutHolder).layerBlock
                // The placeable goes at (0, 0) with the layer block taken from payload.
                PlacementScope.placeWithBlock(scope, target as Placeable, 0, 0, layerBlock, 4)
                return Unit
            }

            14 -> {
                val scope = text as PlacementScope
                val dropHandler = (payload as DropContainer).dropHandler
                // Same placement as kind 13, but with the drop container's handler as the block.
                PlacementScope.placeWithBlock(scope, target as Placeable, 0, 0, dropHandler, 4)
                return Unit
            }

            15 -> {
                val provider = target as ValueProvider
                // The callback is stored on the provider before the disposer is created, and the
                // returned DisposeCallback holds the same provider.
                provider.callback = payload as OnBackPressedCallback
                return DisposeCallback(29, provider)
            }

            16 -> {
                val flag = text as Boolean
                val provider = target as ValueProvider
                // State is recomputed and written before the payload callback runs, so the
                // callback sees the updated value.
                val updated = provider.compute()
                (provider.currentState as MutableState<Any?>).value = updated
                (payload as (Any?) -> Any?).invoke(flag)
                return Unit
            }

            17 -> {
                val lifecycle = target as Lifecycle
                val observer = payload as LifecycleObserver
                // The observer is passed to the lifecycle first, and the returned disposer keeps
                // both lifecycle and observer.
                lifecycle.a(observer)
                return ObserverDisposer(19, lifecycle, observer)
            }
            18 -> {
                val index = (text as Number).toInt()
                // Kind 18 does the same indexed lookup as kinds 0, 2 and 3, but calls an
                // ArgumentFactory.
                return (target as ArgumentFactory).invoke(index, (payload as List<*>)[index])
            }
            else -> {
                // Any kind not listed above, including negative values, lands here and returns a
                // disposer holding the WebView and the payload state.
                return ObserverDisposer(20, target as WebView, payload as MutableState<*>)
            }
        }
    }
}
