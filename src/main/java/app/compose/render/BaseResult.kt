/*
 * Runs one of many unrelated zero-argument callbacks, picked by kind, against the single captured
 * receiver, which each branch casts to the type it needs. Kinds 0 to 28 have their own branches,
 * and any other kind falls to the last one. Some branches return a value read or built from the
 * receiver. The others change the receiver, or objects it reaches, and return Unit. If the
 * receiver has the wrong type for its kind, the cast throws ClassCastException, and an instance
 * holds no state beyond its two constructor fields.
 */
package app.compose.render

import account.RecordHolder
import anim.ProgressSource
import anim.ScaledValue
import callbacks.DelegatingCallback
import collection.TrackedVector
import connection.SecureConnection
import draw.CacheDrawNode
import draw.LayerCache
import element.TreeElement
import events.EventSink
import flow.Streams
import flow.ValueStream
import focus.FocusTarget
import geometry.Bounds
import geometry.PackedOffset
import jobs.JobFactory
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.cancel
import layout.NodeState
import layout.SubcomposeHolder
import locals.LocalKey
import locals.LocalManager
import magnifier.OffsetTracker
import material.IndexedState
import material.PanelState
import material.StateOwner
import material.StateValue
import material.ValueSource
import node.CompatElement
import node.Coordinator
import node.NodeUtils
import node.TreeNode
import observer.ScopeMap
import observer.StateObserver
import platform.OwnerView
import platform.PendingHolder
import platform.ScopedHost
import provider.CachedProvider
import provider.ValueProvider
import saveable.SaveableHolder
import screens.SheetActions
import session.SelectionController
import sheet.SheetController
import style.TextStyleSpec
import tasks.TaskConfig
import toggle.ToggleNode
import unit.SizeSource
import unit.SizeValue
import util.Values
import window.PopupWindowLayout
import java.security.cert.X509Certificate
import androidx.compose.runtime.MutableState

/** Zero-argument callbacks; [kind] selects which one runs against [receiver]. */
class BaseResult(@JvmField val kind: Int, @JvmField val receiver: Any?) : Lambda<Any?>(0), Function0<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        // Kind 0 reads the source's value again on every call and passes it through Values.wrap.
        0 -> Values.wrap((receiver as StateSource).value)
        1 -> {
            // Kind 1 reads the overscroll config local at the node and stores it on the node. It
            // then rebuilds the effect factory from the config's context, density, glow color and
            // draw padding. A null config sets the factory to null, so an old factory does not
            // stay behind once its config is gone.
            val local = ConfigLocals.overscrollConfig
            val request = receiver as OverscrollNode
            val config = NodeUtils.currentValueOf(request, local) as OverscrollConfig?
            request.config = config
            var factory: OverscrollEffectFactory? = null
            if (config != null) {
                factory = OverscrollEffectFactory(config.context, config.density, config.glowColor, config.drawPadding)
            }
            request.effectFactory = factory
            Unit
        }
        2 -> {
            val entry = receiver as OffsetTracker
            // Kind 2 returns null unless the offset is specified and also not marked unset by
            // PackedOffset.isUnset. Only in that case is the packed offset passed through the
            // tracker's mapper.
            var result: Any? = null
            // 9205357640488583168 is the packed form of an unspecified (NaN, NaN) offset
            if (((entry.offsetState as MutableState<*>).value as PackedOffset).packed != 9205357640488583168L) {
                val state = entry.offsetState
                if (!PackedOffset.isUnset(((state as MutableState<*>).value as PackedOffset).packed)) {
                    val packed = ((state as MutableState<*>).value as PackedOffset).packed
                    result = entry.mapper.map(packed)
                }
            }
            result
        }
        // Kind 3 unwraps the stream's current value and casts it to a nullable StateValue, so a
        // null result passes.
        3 -> Streams.unwrap((receiver as ValueStream).current()) as StateValue?
        4 -> (receiver as PanelState).currentValue
        5 -> {
            val holder = receiver as SaveableHolder
            val saver = holder.saver
            // Kind 5 needs an initialized value and throws IllegalArgumentException without one.
            // The saver receives both the holder and the value.
            val value = holder.value ?: throw IllegalArgumentException("Value should be initialized")
            saver.save(holder, value)
        }
        6 -> {
            val state = (receiver as SubcomposeHolder).state()
            val root = state.root
            val childCount = (root.children() as TrackedVector).vector.size
            // Kind 6 acts only when the state's current index differs from the root's child count.
            // In that case it marks every stored NodeState for forced recomposition, then asks the
            // root to remeasure.
            if (state.currentIndex != childCount) {
                val nodeStates = state.nodeStates
                val values = nodeStates.values
                val metadata = nodeStates.metadata
                // The scan covers metadata words 0 through size-2. If there is no such word, no
                // NodeState is flagged and only the remeasure step runs.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        // Each metadata word holds 8 control bytes; a byte below 0x80 marks a filled slot
                        if ((slot.inv() shl 7) and slot and -9187201950435737472L != -9187201950435737472L) {
                            // count is 8 for every word before lastIndex and 7 for the word at
                            // lastIndex, because (i - lastIndex).inv() ushr 31 gives 0 while i is
                            // smaller and 1 when the two are equal. For example, metadata of size
                            // 3 gives lastIndex 1: word 0 covers slots 0-7, word 1 covers slots
                            // 8-14, and then the loop stops.
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            // Each step looks at the lowest byte, then shifts the word right by 8
                            // bits. The value index is i*8 + j.
                            for (j in 0 until count) {
                                if ((slot and 0xffL) < 128L) {
                                    (values[(i shl 3) + j] as NodeState).forceRecompose = true
                                }
                                slot = slot shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (i == lastIndex) {
                            break
                        }
                        i++
                    }
                }
                // The remeasure is requested only when none is pending already, so an open request
                // is not asked for twice.
                if (!root.isMeasurePending()) {
                    TreeNode.requestRemeasure(root, false, 7)
                }
            }
            Unit
        }
        7 -> {
            // Kind 7 delivers invalidations while holding the observer's lock. It repeats the
            // whole pass for as long as StateObserver.drainChanges returns true.
            do {
                val rootForTest = receiver as StateObserver
                synchronized(rootForTest.lock) {
                    // The sendingNotifications flag stops a reentrant call on the same thread from
                    // starting a second pass. The finally block clears the flag even when an
                    // onChanged callback throws.
                    if (!rootForTest.sendingNotifications) {
                        rootForTest.sendingNotifications = true
                        try {
                            val removed = rootForTest.scopeMaps
                            val content = removed.content
                            val size = removed.size
                            for (index in 0 until size) {
                                val scopeMap = content[index] as ScopeMap
                                val invalidated = scopeMap.invalidated
                                val elements = invalidated.elements
                                val metadata = invalidated.metadata
                                val lastIndex = metadata.size - 2
                                if (lastIndex >= 0) {
                                    var i = 0
                                    while (true) {
                                        // This is the same slot scan as kind 6. Here each filled
                                        // slot's element goes to that scope map's onChanged
                                        // callback.
                                        var slot = metadata[i]
                                        if ((slot.inv() shl 7) and slot and -9187201950435737472L != -9187201950435737472L) {
                                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                                            for (j in 0 until count) {
                                                if ((slot and 0xffL) < 128L) {
                                                    scopeMap.onChanged.invoke(elements[(i shl 3) + j])
                                                }
                                                slot = slot shr 8
                                            }
                                            if (count != 8) {
                                                break
                                            }
                                        }
                                        if (i == lastIndex) {
                                            break
                                        }
                                        i++
                                    }
                                }
                                // Each map's invalidated set is cleared after its callbacks run,
                                // so a later pass sees only invalidations recorded after this one.
                                invalidated.clear()
                            }
                        } finally {
                            rootForTest.sendingNotifications = false
                        }
                    }
                }
            } while (StateObserver.drainChanges(receiver as StateObserver))
            Unit
        }
        8 -> {
            val destination = receiver as LocalManager
            // Kind 8 clears the invalidated flag before it processes the removed and inserted
            // queues.
            destination.invalidated = false
            // Consumers are collected in a set, so each one is updated once even when several keys
            // reach it.
            val toUpdate = HashSet<CompatElement>()
            val removed = destination.removed
            val removedContent = removed.content
            val removedSize = removed.size
            for (i in 0 until removedSize) {
                val layoutNode = removedContent[i] as TreeNode
                // removed and removedKeys are parallel lists matched by index, and so are inserted
                // and insertedKeys. Each pair is cleared together once its loop ends.
                val key = destination.removedKeys.content[i] as LocalKey
                val head = layoutNode.nodes.head as TreeElement
                // A removed node is checked through its head element, and only attached elements
                // invalidate consumers.
                if (head.isAttached) {
                    LocalManager.invalidateConsumers(head, key, toUpdate)
                }
            }
            removed.clear()
            destination.removedKeys.clear()
            val inserted = destination.inserted
            val insertedContent = inserted.content
            val insertedSize = inserted.size
            for (i in 0 until insertedSize) {
                val element: TreeElement = insertedContent[i] as CompatElement
                val key = destination.insertedKeys.content[i] as LocalKey
                if (element.isAttached) {
                    LocalManager.invalidateConsumers(element, key, toUpdate)
                }
            }
            inserted.clear()
            destination.insertedKeys.clear()
            // Consumers are updated only after both queues have been processed and cleared.
            for (compat in toUpdate) {
                compat.updateConsumer()
            }
            Unit
        }
        9 -> {
            // Kind 9 combines the result of JobFactory.create(null), the config's context and a
            // CoroutineName. Later elements replace earlier ones that have the same key, so this
            // name overrides any name already in config.context. For example, the name "io"
            // becomes "io-context".
            val provider = JobFactory.create(null)
            val config = receiver as TaskConfig
            val scope = provider.plus(config.context)
            val name = config.name + "-context"
            scope.plus(CoroutineName(name))
        }
        10 -> {
            val delegate = (receiver as TreeNode).layoutDelegate
            // Kind 10 marks children dirty on the measure pass. It does the same on the lookahead
            // pass only when one exists.
            delegate.measurePass.childrenDirty = true
            val lookahead = delegate.lookaheadPass
            if (lookahead != null) {
                lookahead.childrenDirty = true
            }
            Unit
        }
        11 -> {
            // Kind 11 runs the block on the shared layer scope first. The outline is then built
            // from whatever shape, size, direction and density the block left in that scope.
            val layerScope = Coordinator.sharedLayerScope
            (receiver as Function1<Any?, Any?>).invoke(layerScope)
            layerScope.outline = layerScope.shape.createOutline(layerScope.size, layerScope.layoutDirection, layerScope.density)
            Unit
        }
        // Kind 12 cancels the host's scope without a cause.
        12 -> {
            (receiver as ScopedHost).scope.cancel(null)
            Unit
        }
        13 -> {
            (receiver as PendingHolder).pending = null
            Unit
        }
        14 -> {
            val popup = receiver as PopupWindowLayout
            // Kind 14 returns true only when the parent coordinates exist, are attached, and the
            // popup content size is known.
            val coordinates = PopupWindowLayout.parentCoordinates(popup)
            (if (coordinates != null && coordinates.isAttached()) coordinates else null) != null &&
                popup.getPopupContentSize_bOM6tXw() != null
        }
        15 -> ((receiver as ValueProvider) as CachedProvider).get()
        16 -> {
            val controller = receiver as SelectionController
            // Kind 16 shows the items when the state has a non-empty list. Otherwise it calls
            // showEmpty, which includes the case where the state is null.
            val state = controller.currentState()
            val items = state?.items()
            if (items != null && !items.isEmpty()) {
                controller.showItems()
            } else {
                val latest = controller.currentState()
                if (latest?.anchor != null) {
                    controller.showEmpty()
                } else {
                    controller.showEmpty()
                }
            }
            Unit
        }
        17 -> {
            // Kind 17 needs a handshake, because !! throws NullPointerException when it is null.
            // Every peer certificate must also be an X509Certificate, or the cast throws.
            val handshake = (receiver as SecureConnection).handshake!!
            (handshake.peerCertificates() as Iterable<*>).map { it as X509Certificate }
        }
        18 -> (receiver as RecordHolder).record
        19 -> receiver as Bounds?
        20 -> {
            val node = receiver as CacheDrawNode
            // Kind 20 creates the layer cache lazily and stores it on the node. When the cache has
            // no graphics context, it is released and then given the owner view's context, so at
            // that point the node must have an owner.
            var cache = node.layerCache
            if (cache == null) {
                cache = LayerCache()
                node.layerCache = cache
            }
            if (cache.graphicsContext == null) {
                val graphicsContext = (NodeUtils.requireOwner(node) as OwnerView).getGraphicsContext()
                cache.release()
                cache.graphicsContext = graphicsContext
            }
            cache
        }
        21 -> {
            val toggle = receiver as ToggleNode
            // Kind 21 does not change the value itself. It passes the negated value to
            // onValueChange, and the callback decides whether to apply it.
            toggle.onValueChange.invoke(!toggle.value)
            Unit
        }
        22 -> {
            (receiver as FocusTarget).refresh()
            Unit
        }
        // Kind 23 wraps the sink, which may be null, in a kind 2 DelegatingCallback without
        // running it.
        23 -> DelegatingCallback(2, receiver as EventSink?)
        24 -> {
            // Kind 24 returns the index state's value only for an IndexedState owner. It returns
            // null for any other owner and for null.
            val owner = receiver as StateOwner?
            val indexed = if (owner is IndexedState) owner else null
            if (indexed != null) (indexed.indexState as MutableState<*>).value as Int? else null
        }
        25 -> receiver as TextStyleSpec?
        26 -> {
            // Kind 26 passes the controller to SheetActions.dismiss, even when it is null.
            SheetActions.dismiss(receiver as SheetController?)
            Unit
        }
        27 -> (receiver as ProgressSource).progress()
        // Kind 28 builds a ScaledValue from the source with a starting value of 0.0f.
        28 -> ScaledValue(receiver as ValueSource?, 0.0f)
        else -> {
            // Any kind outside 0 to 28 ends up here and wraps the source's packed size in a
            // SizeValue.
            val packed = (receiver as SizeSource).packedSize()
            SizeValue(packed)
        }
    }
}
