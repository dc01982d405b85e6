/*
 * Routes a two-argument call to one of several handlers picked by switchId, casting the bound
 * receiver and both arguments to the types that handler expects. Ids 0 to 5 and 15 return their
 * handler's result, with ids 0 to 5 passing the second argument as a Continuation. Id 14 returns a
 * Boolean and the remaining ids return Unit. A receiver or argument of the wrong type for the
 * chosen id fails with ClassCastException. Any id not listed, including negatives, reaches the
 * ItemBinder branch.
 */
package app.connection

import actions.CenterMapAction
import androidx.compose.foundation.lazy.layout.p1_2
import androidx.compose.foundation.lazy.layout.v0_2
import base.BaseScreenModel
import com.galvivo.MainActivity
import decoding.ElementTracker
import descriptors.ElementDescriptor
import focus.FocusMove
import focus.FocusStateValue
import focusable.BringIntoViewTask
import focusable.FocusableNode
import geo.GeoPoint
import geometry.Bounds
import interaction.FocusGained
import interaction.FocusLost
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.j_2
import kotlin.jvm.internal.z_2
import kotlinx.coroutines.launch
import lists.ItemListAdapter
import model.ServiceEvent
import navigation.NavigationCommand
import platform.ComposeHostView
import recycler.ItemBinder
import screens.MapScreenModel
import uinode.NodeEffects

/**
 * Bound function reference; [switchId] selects which target is called with the bound receiver.
 */
class ReferenceDelegate(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val switchId: Int,
) : j_2(arity, flags, owner, receiver, name, signature), Function2<Any?, Any?, Any?> {

    /**
     * Needed for the unchecked Continuation<Any?> casts in ids 0 to 5.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (switchId) {
            0 -> AppInitUseCase.onServiceEvent(
                receiver as AppInitUseCase,
                first as ServiceEvent,
                second as Continuation<Any?>
            )
            1 -> AppInitUseCase.onServiceError(
                receiver as AppInitUseCase,
                first as Throwable,
                second as Continuation<Any?>
            )
            2, 3, 4, 5 -> MainActivity.handleNavigationCommand(
                receiver as MainActivity,
                first as NavigationCommand,
                second as Continuation<Any?>
            )
            6, 7, 8, 10, 11 -> {
                val enabled = first as Boolean
                val value = second as String
                MapScreenModel.onToggle(receiver as MapScreenModel, enabled, value)
                Unit
            }
            9, 12 -> {
                // Any Number is accepted and widened, e.g. 55 and 37.6 become GeoPoint(55.0, 37.6)
                // before the map is centred on that point.
                val latitude = (first as Number).toDouble()
                val longitude = (second as Number).toDouble()
                val model: BaseScreenModel = receiver as MapScreenModel
                model.dispatch(CenterMapAction(GeoPoint(latitude, longitude)))
                Unit
            }
            13 -> {
                val previous = first as FocusStateValue
                val current = second as FocusStateValue
                val node = receiver as FocusableNode
                // Nothing runs unless the node is attached and the focused flag actually changed.
                // A change from focused to focused yields only Unit.
                if (node.isAttached) {
                    val focused = current.isFocused()
                    if (focused != previous.isFocused()) {
                        node.onFocusChange?.invoke(focused)
                        if (focused) {
                            // On gaining focus the node launches BringIntoViewTask in its own
                            // scope. It keeps the handle read back from pinnedRef in pinnedHandle,
                            // and the focus-loss branch calls b() on it and clears it.
                            node.scope().launch(block = BringIntoViewTask(node))
                            val pinnedRef = z_2()
                            NodeEffects.readObserved(node, p1_2(15, pinnedRef, node))
                            val handle = pinnedRef.a as v0_2?
                            handle?.a()
                            node.pinnedHandle = handle
                            val coordinator = node.coordinator
                            // The bounds observer is given the coordinator only when one exists
                            // and its attached node is attached.
                            if (coordinator != null && coordinator.attachedNode().isAttached) {
                                node.findFocusedBoundsObserver()?.onFocusedBoundsChanged(node.coordinator)
                            }
                        } else {
                            node.pinnedHandle?.b()
                            node.pinnedHandle = null
                            node.findFocusedBoundsObserver()?.onFocusedBoundsChanged(null)
                        }
                        // Semantics are refreshed on both gain and loss, after the pinning and
                        // bounds updates.
                        NodeEffects.refreshSemantics(node)
                        val interactionSource = node.interactionSource
                        if (interactionSource != null) {
                            if (focused) {
                                // An unmatched earlier FocusGained is closed with FocusLost before
                                // the new one is emitted, so focusedInteraction holds at most one
                                // open gain.
                                val focusedInteraction = node.focusedInteraction
                                if (focusedInteraction != null) {
                                    node.emitInteraction(interactionSource, FocusLost(focusedInteraction))
                                    node.focusedInteraction = null
                                }
                                val gained = FocusGained()
                                node.emitInteraction(interactionSource, gained)
                                node.focusedInteraction = gained
                            } else {
                                val focusedInteraction = node.focusedInteraction
                                if (focusedInteraction != null) {
                                    node.emitInteraction(interactionSource, FocusLost(focusedInteraction))
                                    node.focusedInteraction = null
                                }
                            }
                        }
                    }
                }
                Unit
            }
            14 -> {
                val descriptor = first as ElementDescriptor
                val index = (second as Number).toInt()
                val tracker = receiver as ElementTracker
                // This is true only for a required index whose element accepts null. For example,
                // a non-optional nullable element at index 2 gives true, while an optional one
                // gives false. The value is stored on the tracker and also returned.
                val unmarkedNull = !descriptor.isOptionalAt(index) && descriptor.elementAt(index).acceptsNull()
                tracker.unmarkedNull = unmarkedNull
                unmarkedNull
            }
            15 -> ComposeHostView.requestFocusForOwner(
                receiver as ComposeHostView,
                first as FocusMove,
                second as Bounds
            )
            16, 17 -> {
                val position = (second as Number).toInt()
                (receiver as ItemListAdapter).onItemClick?.invoke(first, position)
                Unit
            }
            else -> {
                val position = (second as Number).toInt()
                (receiver as ItemBinder).onItemBound.invoke(first, position)
                Unit
            }
        }
    }
}
