/*
 * Packs many small no-argument callbacks into one class: each instance stores a case number and
 * two captured values, and invoke() branches on the case number and casts both values to whatever
 * that case needs. The cases cover several areas: item lookup, visiting a packed set, placing a
 * drag position on a text line, snapping to an anchor, closing a drawer, building serializer
 * descriptors, collecting semantics, placement bookkeeping, forwarding host-view events, tracking
 * accessibility scrolling and reading layers. The two captured values are the only state the cases
 * share. If a case number is paired with values of the wrong types, that branch fails with an
 * exception at its first cast.
 */
package androidx.compose.foundation.lazy.layout

import android.graphics.Rect
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewGroup

import androidx.compose.runtime.f0_2
import androidx.compose.runtime.w_2

import accessibility.NodeInfoWrapper

import app.handwriting.DescriptorFactory

import builtins.EnumDescriptor
import builtins.EnumSerializer
import builtins.PluginDescriptor
import builtins.WrappedSerializer

import channels.EventChannel

import collection.PackedSet

import content.OutgoingBody

import context.TaskContext

import controls.LocalConsumerNode
import controls.ShapeNode

import coroutines.CoroutineBuilders
import coroutines.DetachedScope

import defaults.Fallback

import descriptors.Descriptor
import descriptors.EnumKinds
import descriptors.StructureKinds

import draw.CacheNode
import draw.CacheScope

import drawer.DraggableState
import drawer.DrawerCloseBlock

import flags.UsageTracker

import focus.FocusTracker

import geometry.Bounds
import geometry.PackedOffset

import graphics.LayerOwner

import interop.ViewHolder

import io.ktor.client.engine.cio.e_2
import io.ktor.websocket.g0_2

import items.ItemGroup
import items.ItemProvider

import json.AlternativeNames
import json.JsonFormat

import jsonimpl.NamingChecks

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

import locals.PlatformLocals

import metrics.PackedSize

import modifier.NodeEntry

import node.ChainHead
import node.Coordinator
import node.DelegateHolder
import node.DrawingScope
import node.InnerCoordinator
import node.LookaheadPart
import node.LookaheadView
import node.NodeUtils
import node.ParentUsage
import node.PlacementDelegate
import node.PlacementHolder
import node.SemanticsContributor
import node.TreeNode

import paging.PageLayout
import paging.Pager

import platform.AccessibilityDelegate
import platform.HostView
import platform.NodeWithBounds
import platform.ScrollObservation

import ranges.IndexRange

import app.reflect.ClassReflection

import selection.HandleSwitchMap
import selection.SelectionManager

import semantics.PropertySet

import serial.BuilderAction
import serial.SerializationError
import serial.Serializer
import serial.TypeSerializer

import tasks.WriteBlock

import textfield.Handle

import tree.ScopeNode

import util.Rects
import util.Sizes
import util.TaskLauncher

import vectors.ObjectVector
import vectors.VectorList
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.DrawerState
import androidx.compose.material.DrawerValue
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

/**
 * caseIndex picks the branch in invoke(); firstArg and secondArg are its operands, and their types
 * depend on the case. For example, case 0 reads firstArg as an ItemProvider and secondArg as an
 * ItemGroup.
 */
class p1_2(
    val caseIndex: Int,
    val firstArg: Any?,
    val secondArg: Any?
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Shortcut for case 27: the optional bounds provider becomes firstArg and the coordinator
     * becomes secondArg, so invoke() asks the provider first and falls back to the coordinator.
     */
    constructor(boundsProvider: (() -> Any?)?, coordinator: Coordinator) :
        this(27, boundsProvider as Lambda<*>?, coordinator)

    /**
     * Every branch returns on its own, so nothing falls through. Any caseIndex outside 0..27 takes
     * the else branch.
     */
    override fun invoke(): Any? {
        // Shared empty result: case 0 passes it to n1_2, and case 16 returns it when it collects
        // no names.
        val noEntries: Map<Any?, Any?> = emptyMap()
        // Only cases 8 and 27 use this accumulator; it stays null when neither of their sources
        // gives a value.
        var result: Any? = null
        val first: Any? = firstArg
        val second: Any? = secondArg
        when (caseIndex) {
            0 -> {
                val group = second as ItemGroup
                val provider = first as ItemProvider

                return n1_2(provider, noEntries, group)
            }

            1 -> {
                // Passes the element in every occupied slot of the packed set to secondArg's y().
                val set = first as PackedSet
                val elements = set.elements
                val metadata = set.metadata
                // The last metadata word is never scanned, so the loop covers words 0..size-2.
                // With fewer than two words, lastIndex is negative and nothing is visited.
                val lastIndex = metadata.size - 2

                if (lastIndex >= 0) {
                    var i = 0
                    // Each metadata word describes eight slots; a byte below 0x80 marks an occupied slot.
                    while (true) {
                        var slot = metadata[i]
                        // A word is opened only when this bit test finds at least one occupied
                        // byte; otherwise all eight of its slots are skipped at once.
                        if ((((slot.inv() shl 7) and slot) and -9187201950435737472L) != -9187201950435737472L) {
                            // For i below lastIndex, (i - lastIndex).inv() is non-negative, so the
                            // shift gives 0 and count is 8. At i == lastIndex it is inv(0) = -1,
                            // so the shift gives 1 and count is 7, and the final word covers only
                            // seven slots.
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                if ((slot and 0xffL) < 128L) {
                                    // The slot index is the word index times eight plus the byte
                                    // position; for example, word 2, byte 3 gives element 19.
                                    val element: Any? = elements[(i shl 3) + j]

                                    (second as w_2).y(element)
                                }
                                // Brings the next slot's byte into the low eight bits for the test
                                // above.
                                slot = slot shr 8
                            }
                            // count differs from 8 only on the last word, so this ends the scan
                            // there.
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
                return Unit
            }

            2 -> {
                // containerSize is a packed size with the width in the upper 32 bits; a zero size
                // turns off the distance check further down.
                val containerSize = ((second as MutableState<*>).value as PackedSize).packed

                val manager = first as SelectionManager
                val dragPosition = manager.currentDragPosition()
                // compute gives the packed position. Every path that cannot compute one (no drag
                // position, empty text, no dragging handle, no layout result) falls through to the
                // unspecified value at the end.
                val position: Long = run compute@{
                    if (dragPosition != null) {
                        val text = manager.state?.textDelegate?.text

                        if (text != null && text.text.length != 0) {
                            val handle = (manager.draggingHandle as MutableState<*>).value as Handle?
                            val mapped: Int = if (handle == null) {
                                -1
                            } else {
                                // The handle's ordinal goes through the switch table. Results 1
                                // and 2 read the upper 32 bits of the packed selection, 3 reads
                                // the lower 32 bits, and any other non-negative value throws.
                                HandleSwitchMap.mapping[handle.ordinal]
                            }

                            if (mapped != -1) {
                                val selectionEdge: Long = if (mapped != 1 && mapped != 2) {
                                    if (mapped != 3) {
                                        throw androidx.fragment.app.z_2()
                                    }
                                    manager.value().selection and 0xffffffffL
                                } else {
                                    manager.value().selection shr 32
                                }
                                val rawOffset = selectionEdge.toInt()

                                val layoutResult = manager.state?.layoutResult()
                                if (layoutResult != null) {
                                    val currentText = manager.state?.textDelegate?.text
                                    if (currentText != null) {
                                        // The offset is mapped into the transformed text and
                                        // clamped to [0, length], so an offset past the end still
                                        // resolves to a valid line.
                                        val offset = manager.offsetMapping.originalToTransformed(rawOffset)
                                            .coerceIn(0, currentText.text.length)
                                        // The drag x in text-layout space, unpacked from the upper
                                        // 32 bits as float bits.
                                        val dragX = Float.fromBits(
                                            (layoutResult.toInnerPosition(dragPosition.packed) shr 32).toInt()
                                        )
                                        val layout = layoutResult.layout
                                        val paragraphs = layout.paragraphs
                                        val line = paragraphs.lineForOffset(offset)
                                        val left = layout.lineLeft(line)
                                        val right = layout.lineRight(line)
                                        // Clamps x to the line's horizontal extent; min and max
                                        // cover lines whose left edge lies right of the right
                                        // edge. For example, left 10, right 90 and drag 120 give
                                        // 90.
                                        val clampedX =
                                            dragX.coerceIn(Math.min(left, right), Math.max(left, right))
                                        // A position is produced only if the container size is
                                        // zero, or the raw x lies within half the container width
                                        // of the clamped x. For example, width 200 allows 100 of
                                        // overshoot, so 120 against 90 (a gap of 30) passes.
                                        if (PackedSize.sameAs(containerSize, 0L) ||
                                            !(Math.abs(dragX - clampedX) > (containerSize shr 32).toInt() / 2)
                                        ) {
                                            val top = paragraphs.lineTop(line)
                                            // Vertical centre of the line; for example, top 40 and
                                            // bottom 60 give 50.
                                            val centerY = (paragraphs.lineBottom(line) - top) / 2 + top
                                            // x goes into the upper 32 bits and y into the lower
                                            // 32 bits, both as raw float bits.
                                            return@compute (clampedX.toRawBits().toLong() shl 32) or
                                                    (centerY.toRawBits().toLong() and 0xffffffffL)
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Packed form of an unspecified offset.
                    9205357640488583168L
                }
                return PackedOffset(position)
            }

            3 -> {
                // When the anchors know a position for secondArg, the offset jumps there with zero
                // velocity and the pending drag target is cleared. The current value is set in
                // every case, even when the position is NaN.
                val draggable = first as DraggableState
                val anchorHolder = draggable.anchorHolder
                val target = draggable.anchors().positionOf(second)
                if (!target.isNaN()) {
                    val state = anchorHolder.state
                    state.offset.update(target)
                    state.velocity.update(0.0f)
                    draggable.setDragTarget(null)
                }
                draggable.setCurrentValue(second)
                return Unit
            }

            4 -> {
                val sheetHolder = first as DrawerState
                // DrawerCloseBlock is launched in the given scope only if the confirm callback
                // accepts Closed; the result is true either way.
                if (sheetHolder.anchoredState.confirmChange.invoke(DrawerValue.Closed) as Boolean) {
                    val closeBlock = DrawerCloseBlock(sheetHolder, null)
                    CoroutineBuilders.launch(second as CoroutineScope, null, null, closeBlock, 3)
                }
                return true
            }

            // Builds a drawer state from an initial value and a confirm-change callback.
            5 -> return DrawerState(first as DrawerValue, second as (DrawerValue) -> Boolean)

            6 -> {
                val kind = StructureKinds.standard
                val typeParameters = arrayOf<Descriptor>()
                val serializer = second as Serializer
                val builderAction = BuilderAction(serializer, 1)

                // The descriptor is named by firstArg and gets the standard structure kind, no
                // type parameters and a builder action bound to the serializer.
                return DescriptorFactory.create(first as String, kind, typeParameters, builderAction)
            }

            7 -> {
                (first as e_2).g.remove(second as String)
                return Unit
            }

            8 -> {
                // The value comes from the parent scope's lookup. When there is no parent, or the
                // lookup gives null, secondArg is returned as the fallback.
                val parent = (first as ScopeNode).parent as ScopeNode?
                if (parent != null) {
                    result = parent.lookup().value()
                }
                if (result == null) {
                    result = second as Fallback
                }
                return result
            }

            9 -> {
                val expanded = first as MutableState<Boolean>
                // Each call flips the flag and also marks the tracker as used.
                expanded.value = !expanded.value
                (second as UsageTracker)._hasBeenUsed = true
                return Unit
            }

            10 -> {
                (first as EventChannel).post(second)
                return Unit
            }

            11 -> {
                (first as FocusTracker).scheduleInvalidation(second as NodeEntry)
                return Unit
            }

            12 -> {
                // Applies the factory lambda held by firstArg to the class reflection, then wraps
                // the serializer it returns.
                val factory = (first as g0_2).b as Lambda<*> as (ClassReflection) -> Any?
                val serializer = factory.invoke(second as ClassReflection) as TypeSerializer
                return WrappedSerializer(serializer)
            }

            13 -> {
                val enumSerializer = first as EnumSerializer
                val values = enumSerializer.values as Array<Enum<*>>
                val length = values.size
                val serialName = second as String
                // The enum descriptor gets one element per entry of values, in array order, each
                // named by its constant's name.
                val descriptor: PluginDescriptor = EnumDescriptor(serialName, length)

                for (value in values) {
                    descriptor.addElement(value.name, false)
                }
                return descriptor
            }

            14 -> {
                val shapeNode = first as ShapeNode
                val shape = shapeNode.shape
                val scope = second as DrawingScope

                // Recomputes the outline from the shape, using the draw target's current size and
                // layout direction, and stores it on the node.
                shapeNode.outline = shape.createOutline(scope.drawParams.target.size(), scope.layoutDirection, scope)
                return Unit
            }

            15 -> {
                val local = PlatformLocals.configuration
                // Reads the configuration local as seen from the consumer node and hands it out
                // through the Ref.
                val value = NodeUtils.currentValueOf(second as LocalConsumerNode, local)
                (first as Ref.ObjectRef<Any?>).element = value
                return Unit
            }

            16 -> {
                // Maps every alternative name across the descriptor's elements to the index of its
                // element, so a name can lead back to exactly one element.
                val names: MutableMap<String, Int> = LinkedHashMap()
                val format = second as JsonFormat
                val configuration = format.configuration
                val descriptor = first as Descriptor

                NamingChecks.validate(descriptor, format)
                val count = descriptor.elementsCount()
                for (index in 0 until count) {
                    val annotations = descriptor.elementAnnotations(index) as Iterable<*>
                    val matching = ArrayList<Any?>()

                    for (annotation in annotations) {
                        if (annotation is AlternativeNames) {
                            matching.add(annotation)
                        }
                    }

                    // singleOrNull gives null when an element has zero or several AlternativeNames
                    // annotations, so such an element adds no names.
                    val alternativeNames = matching.singleOrNull() as AlternativeNames?

                    if (alternativeNames != null) {
                        val suggested = alternativeNames.names()
                        if (suggested != null) {
                            for (name in suggested) {
                                // entity only picks the wording of the error message.
                                val entity = if (descriptor.kind() == EnumKinds.entry) {
                                    "enum value"
                                } else {
                                    "property"
                                }
                                // Duplicates are checked across all elements, and also within one
                                // element's own list. For example, names [a, a] on element 0 fail
                                // because a already maps to 0.
                                if (names.containsKey(name)) {
                                    val message = "The suggested name '" + name + "' for " + entity + " " +
                                            descriptor.elementName(index) + " is already one of the names for " +
                                            entity + " " + descriptor.elementName(names.getValue(name)) +
                                            " in " + descriptor
                                    throw SerializationError(message)
                                }
                                names[name] = index
                            }
                        }
                    }
                }

                // Returns the shared empty map when nothing was collected.
                return if (!names.isEmpty()) names else noEntries
            }

            17 -> {
                // Walks the node chain from its head. For each node whose kindSet has bit 8, it
                // runs a depth-first walk over that node and its delegates and applies every
                // semantics contributor to the property set held in secondArg.
                val chain = (first as TreeNode).nodes
                // The aggregate bits are checked first, so a chain without any such node is
                // skipped without walking it.
                if (((chain.f as NodeEntry).aggregateKinds and 8) != 0) {
                    var entry: NodeEntry? = chain.e as ChainHead
                    while (entry != null) {
                        if ((entry.kindSet and 8) != 0) {
                            var current: NodeEntry? = entry
                            var stack: ObjectVector<NodeEntry>? = null
                            while (current != null) {
                                if (current is SemanticsContributor) {
                                    val contributor = current
                                    val merges = contributor.mergesDescendants()
                                    val ref = second as Ref.ObjectRef<Any?>

                                    // A merging contributor puts a fresh property set into the
                                    // Ref, replacing the old one, so it and later contributors
                                    // write into the new set.
                                    if (merges) {
                                        val config = PropertySet()
                                        ref.element = config
                                        config.merging = true
                                    }

                                    if (contributor.clearsDescendants()) {
                                        (ref.element as PropertySet).clearing = true
                                    }

                                    contributor.applyTo(ref.element as PropertySet)
                                } else if ((current.kindSet and 8) != 0 && current is DelegateHolder) {
                                    var delegate: NodeEntry? = current.firstDelegate
                                    var matches = 0

                                    while (delegate != null) {
                                        if ((delegate.kindSet and 8) != 0) {
                                            if (++matches == 1) {
                                                // A single matching delegate is followed directly
                                                // without creating the stack. From the second match
                                                // on, the held node and each further match are
                                                // pushed onto the stack.
                                                current = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = ObjectVector(arrayOfNulls<NodeEntry>(16))
                                                }

                                                if (current != null) {
                                                    stack.add(current)
                                                    current = null
                                                }

                                                stack.add(delegate)
                                            }
                                        }

                                        delegate = delegate.nextDelegate
                                    }

                                    // With exactly one match, continue re-enters the loop on that
                                    // delegate. Otherwise pop supplies the next node, and the
                                    // inner walk ends once current is null.
                                    if (matches == 1) {
                                        continue
                                    }
                                }

                                current = NodeUtils.pop(stack)
                            }
                        }
                        entry = entry.nextNode
                    }
                }
                return Unit
            }

            18 -> {
                val callback = (first as PlacementHolder).layout.placementCallback()
                if (callback != null) {
                    val lookahead = second as LookaheadPart
                    // The lookahead part is wrapped and reported only when a placement callback is
                    // registered.
                    callback.invoke(LookaheadView(lookahead))
                }
                return Unit
            }

            19 -> {
                // Runs bookkeeping around the children's placement in this order: reset place
                // orders and alignment usage, copy the placing flag to lookahead children, reset
                // secondArg's alignment lines, clear the placing flag again, report children that
                // were not placed, and record alignment usage.
                val delegate = first as PlacementDelegate
                val state = delegate.owner
                // The counter restarts at 0 and every placeOrder is set to Int.MAX_VALUE, so a
                // child that gets no new order keeps MAX_VALUE; the loop further down treats that
                // as unplaced.
                state.nextPlaceOrder = 0
                val children = state.layoutNode.childVector()
                val childArray = children.content
                val childCount = children.size
                for (index in 0 until childCount) {
                    val child = (childArray[index] as TreeNode).delegates.placement!!
                    // previousOrder keeps the last order so the later loop can tell a newly
                    // unplaced child from one that was already unplaced.
                    child.previousOrder = child.placeOrder
                    child.placeOrder = Int.MAX_VALUE
                    // Only InLayoutBlock usage is reset to NotUsed; other usages are kept.
                    if (child.usage == ParentUsage.InLayoutBlock) {
                        child.usage = ParentUsage.NotUsed
                    }
                }

                val owner = delegate.owner
                val ownerChildren = owner.layoutNode.childVector()
                val ownerArray = ownerChildren.content
                val ownerCount = ownerChildren.size
                for (index in 0 until ownerCount) {
                    val child = (ownerArray[index] as TreeNode).delegates.placement!!
                    child.alignments.used = false
                }

                val lookahead = delegate.outerCoordinator().lookahead
                val layoutNode = owner.layoutNode
                // Lookahead children take the placing flag only when the outer coordinator has a
                // lookahead part.
                if (lookahead != null) {
                    val placing = lookahead.isPlacing
                    val list = layoutNode.childList()
                    val size = list.size
                    for (index in 0 until size) {
                        val childLookahead =
                            (((list as VectorList<*>).get(index) as TreeNode).nodes.d as Coordinator).lookaheadPart()
                        if (childLookahead != null) {
                            childLookahead.isPlacing = placing
                        }
                    }
                }

                (second as InnerCoordinator).alignmentLines().reset()
                // The flag copied above is cleared again once the alignment lines have been reset.
                if (delegate.outerCoordinator().lookahead != null) {
                    val list = layoutNode.childList()
                    val size = list.size
                    for (index in 0 until size) {
                        val childLookahead =
                            (((list as VectorList<*>).get(index) as TreeNode).nodes.d as Coordinator).lookaheadPart()
                        if (childLookahead != null) {
                            childLookahead.isPlacing = false
                        }
                    }
                }

                val placed = layoutNode.childVector()
                val placedArray = placed.content
                val placedCount = placed.size
                for (index in 0 until placedCount) {
                    val child = (placedArray[index] as TreeNode).delegates.placement!!
                    val previousOrder = child.previousOrder
                    val placeOrder = child.placeOrder
                    // A child is reported unplaced only if its order changed and is now MAX_VALUE.
                    // For example, 3 followed by MAX_VALUE triggers the report, while MAX_VALUE
                    // both times does not.
                    if (previousOrder != placeOrder && placeOrder == Int.MAX_VALUE) {
                        child.onNodeUnplaced(true)
                    }
                }

                val finished = layoutNode.childVector()
                val finishedArray = finished.content
                val finishedCount = finished.size
                for (index in 0 until finishedCount) {
                    val child = (finishedArray[index] as TreeNode).delegates.placement!!
                    val alignments = child.alignments
                    // Copies this pass's used flag into usedBefore, after the unplaced
                    // notifications have been sent.
                    alignments.usedBefore = alignments.used
                }
                return Unit
            }

            20 -> {
                val hostView = first as HostView
                // Passes the key event to the host view's handler and returns the handler's
                // result.
                return HostView.handleKeyEvent(hostView, second as KeyEvent)
            }

            21 -> {
                val hostView = first as HostView
                // Same pattern for motion events, but this handler takes the event first and the
                // view second.
                return HostView.handleMotionEvent(second as MotionEvent, hostView)
            }

            22 -> {
                val hostView = first as HostView
                val group: ViewGroup = hostView.androidViewsHandler
                val view = second as ViewHolder
                // Removes the holder from the group without requesting layout.
                group.removeViewInLayout(view)
                // The layout node removed from holderToLayoutNode serves as the key removed from
                // layoutNodeToHolder, so both maps drop this holder's entry.
                hostView.androidViewsHandler.layoutNodeToHolder
                    .remove(hostView.androidViewsHandler.holderToLayoutNode.remove(view))
                // Resets accessibility importance to 0, which is auto in Android.
                view.importantForAccessibility = 0
                return Unit
            }

            23 -> {
                // Compares each axis's current scroll value with the last recorded one. Any
                // movement refreshes the screen bounds of the focused and hovered nodes,
                // invalidates the view and, if the scrolled node still has a layout node, stores
                // its ranges and reports a subtree change.
                val observation = first as ScrollObservation
                val horizontal = observation.horizontalRange
                val vertical = observation.verticalRange
                val oldX = observation.horizontalValue
                val oldY = observation.verticalValue
                // An axis with no range or no recorded value counts as unmoved. For example, a
                // recorded 100 and a current 140 give 40.
                val deltaX = if (horizontal != null && oldX != null) {
                    ((horizontal.value as () -> Any?).invoke() as Number).toFloat() - oldX
                } else {
                    0.0f
                }
                val deltaY = if (vertical != null && oldY != null) {
                    ((vertical.value as () -> Any?).invoke() as Number).toFloat() - oldY
                } else {
                    0.0f
                }
                if (deltaX != 0.0f || deltaY != 0.0f) {
                    val semanticsId = observation.semanticsId
                    val delegate = second as AccessibilityDelegate
                    val virtualId = delegate.toVirtualId(semanticsId)
                    val focused = delegate.currentNodes().get(delegate.focusedId) as NodeWithBounds?
                    if (focused != null) {
                        try {
                            val info: NodeInfoWrapper? = delegate.focusedInfo
                            if (info != null) {
                                val rect: Rect = delegate.boundsOf(focused)
                                info.unwrapped.setBoundsInScreen(rect)
                            }
                        } catch (e: IllegalStateException) {
                            // Updating the bounds is best-effort.
                        }
                    }

                    val hovered = delegate.currentNodes().get(delegate.hoveredId) as NodeWithBounds?
                    if (hovered != null) {
                        try {
                            val info: NodeInfoWrapper? = delegate.hoveredInfo
                            if (info != null) {
                                val rect: Rect = delegate.boundsOf(hovered)
                                info.unwrapped.setBoundsInScreen(rect)
                            }
                        } catch (e: IllegalStateException) {
                            // Updating the bounds is best-effort.
                        }
                    }
                    delegate.view.invalidate()
                    val target = delegate.currentNodes().get(virtualId) as NodeWithBounds?
                    if (target != null) {
                        val semanticsNode = target.node
                        if (semanticsNode != null) {
                            val layoutNode = semanticsNode.layoutNode
                            if (layoutNode != null) {
                                if (horizontal != null) {
                                    delegate.pendingHorizontal.set(virtualId, horizontal)
                                }
                                if (vertical != null) {
                                    delegate.pendingVertical.set(virtualId, vertical)
                                }
                                delegate.notifySubtreeChanged(layoutNode)
                            }
                        }
                    }
                }
                // The recorded values are updated on every call, so the next delta is measured
                // from this one.
                if (horizontal != null) {
                    observation.horizontalValue = (horizontal.value as () -> Any?).invoke() as Float?
                }
                if (vertical != null) {
                    observation.verticalValue = (vertical.value as () -> Any?).invoke() as Float?
                }
                return Unit
            }

            24 -> {
                val scope = DetachedScope.instance
                val body = second as OutgoingBody
                val writeBlock = WriteBlock(body, null)
                // Launches the body's write block on the detached scope with the given context and
                // returns the channel of the launched writer.
                return TaskLauncher.launchWriter(scope, first as TaskContext, writeBlock, 2).channel
            }

            25 -> {
                val pageState = (first as f0_2<*>).value as PagerState
                val pager = second as Pager
                // The current index range is read once here; q1_2 is built from that range and the
                // pager state.
                val range = (pager.positions.rangeState as u0_2).value as IndexRange
                val rangeLambda = q1_2(range, pageState)

                return PageLayout(pager, pageState, rangeLambda)
            }

            26 -> {
                (first as CacheNode).onDraw.invoke(second as CacheScope)

                return Unit
            }

            27 -> {
                // Bounds from the provider take priority. If the provider is absent or returns
                // null, the result is a rect at the origin with the coordinator's measured size,
                // but only while its tail node is attached; otherwise the result is null.
                val boundsProvider = first as Lambda<*>?

                if (boundsProvider != null) {
                    val bounds = (boundsProvider as () -> Any?).invoke() as Bounds?
                    if (bounds != null) {
                        return bounds
                    }
                }

                val coordinator = second as Coordinator
                if (coordinator.tailNode().isAttached) {
                    result = Rects.fromOffsetAndSize(0L, Sizes.toSize(coordinator.measuredSize))
                }

                return result
            }

            else -> {
                // Stores the owner's layer in the Ref; this runs for every case number other than
                // 0..27.
                val layer = (second as LayerOwner).obtainLayer()
                (first as Ref.ObjectRef<Any?>).element = layer
                return Unit
            }
        }
    }
}
