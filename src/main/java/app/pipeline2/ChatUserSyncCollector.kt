/*
 * Implements several unrelated flow collectors in one class, with the integer mode choosing what
 * emit does and how the three untyped fields are read. Modes 0 and 1 track UI interactions or a
 * boolean state. Mode 2 syncs the chat user profile. Modes 3 to 5 act as a distinct-by-key filter,
 * a drop-while filter and a first-value state holder. Any other mode, such as the 6 set by the
 * downstream constructor, forwards values in a fixed context. A field's type depends only on the
 * mode, so a mismatched combination throws ClassCastException at the first emit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.pipeline2

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.di.AppContainer
import app.ui4.ensureDetailsLoaded
import app.freshchat.ServiceRequestOneCoroutine
import app.freshchat.ServiceRequestTwoCoroutine
import app.model3.StartEventModel
import app.model3.UserSharedModel
import app.state.TargetValueHolder
import com.freshchat.consumer.sdk.Freshchat
import com.galvivo.MainActivity
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.DistinctFlowImpl
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.ReadonlyStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST")
class ChatUserSyncCollector(
    @JvmField val state: Any?,
    @JvmField val scope: Any?,
    @JvmField val activity: Any?,
    @JvmField val mode: Int
) : FlowCollector<Any?> {

    /**
     * Stores the container in state and uses mode 2, so every emitted value starts a full user
     * sync.
     */
    constructor(container: AppContainer, activity: MainActivity, scope: CoroutineScope) :
        this(container, scope, activity, 2)

    // Forwards each value to the downstream collector inside the given context.
    constructor(downstream: FlowCollector<Any?>, emitContext: CoroutineContext) :
        this(emitContext, threadContextElements(emitContext), emitTo(downstream), 6)

    /**
     * Each branch casts state, scope and activity to the types its mode expects, then handles the
     * value.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            // The list holds interactions that have started and not yet ended: an Exit, Unfocus,
            // Release or Cancel removes the start event it refers to. For example, Hover Enter
            // then Press gives [Enter, Press], and a later Release leaves [Enter].
            0 -> {
                val interaction = value as Interaction
                val list = state as ArrayList<Interaction>
                when (interaction) {
                    is HoverInteraction.Enter -> list.add(interaction)
                    is HoverInteraction.Exit -> list.remove(interaction.enter)
                    is FocusInteraction.Focus -> list.add(interaction)
                    is FocusInteraction.Unfocus -> list.remove(interaction.focus)
                    is PressInteraction.Press -> list.add(interaction)
                    is PressInteraction.Release -> list.remove(interaction.press)
                    is PressInteraction.Cancel -> list.remove(interaction.press)
                }
                // The most recent interaction still active, or null once all have ended, is handed
                // to a new coroutine launched for this emission.
                val item = list.lastOrNull()
                (scope as CoroutineScope).launch(block = InteractionUpdateCoroutine(activity as InteractionAnimator, item, null))
            }
            1 -> {
                // A true value evaluates the stored predicate on the holder's current value and
                // its target. A false value writes false without reading either state.
                val condition = value as Boolean
                val enabled = if (condition) {
                    val predicate = (activity as State<*>).value as (Any?, Any?) -> Any?
                    val holder = scope as TargetValueHolder
                    predicate(holder.currentValue(), (holder.target as State<*>).value) as Boolean
                } else {
                    false
                }
                (state as MutableState<Boolean>).value = enabled
                Unit
            }
            2 -> {
                // The value must be a StartEventModel or the cast throws; its contents are not
                // read.
                val event = value as StartEventModel
                syncUser()
                Unit
            }
            // Forwards a value only when its key differs from the last forwarded key, using the
            // flow's own keySelector and areEquivalent. With keySelector = length, "ab", "cd",
            // "xyz" forwards "ab", skips "cd" and forwards "xyz".
            3 -> {
                val distinctFlow = state as DistinctFlowImpl<Any?>
                val key = (distinctFlow.keySelector as (Any?) -> Any?).invoke(value)
                val previousKey = scope as Ref.ObjectRef<Any?>
                val previous = previousKey.element
                // The identity check against the NULL sentinel lets the first value always pass
                // while a real null key is still compared normally.
                if (previous === NULL || !(distinctFlow.areEquivalent as (Any?, Any?) -> Boolean).invoke(previous, key)) {
                    previousKey.element = key
                    (activity as FlowCollector<Any?>).emit(value)
                }
            }
            // Drops values while the predicate holds, then forwards everything. Once matched is
            // set the predicate is no longer called. With x < 3, the inputs 1, 2, 5, 1 forward
            // only 5 and the last 1.
            4 -> {
                val matched = state as Ref.BooleanRef
                if (matched.element) {
                    (scope as FlowCollector<Any?>).emit(value)
                    return
                }
                val predicate = activity as suspend (Any?) -> Boolean
                if (!predicate(value)) {
                    matched.element = true
                    (scope as FlowCollector<Any?>).emit(value)
                }
            }
            // The first value creates the MutableStateFlow and completes the deferred with a
            // read-only view of it. Later values only update it.
            5 -> {
                val stateRef = state as Ref.ObjectRef<MutableStateFlow<Any?>?>
                val current = stateRef.element
                if (current != null) {
                    current.value = value
                } else {
                    val newState = MutableStateFlow(value)
                    // Requires a job in the scope's context; the read-only view is tied to it.
                    val job = (scope as CoroutineScope).coroutineContext.job
                    (activity as CompletableDeferred<StateFlow<Any?>>).complete(ReadonlyStateFlow(newState, job))
                    // Storing the flow after completion makes the next emission take the update
                    // branch instead of completing the deferred again.
                    stateRef.element = newState
                }
            }
            else -> {
                // Here state holds the emit context, scope holds its thread-context elements and
                // activity holds the downstream emit lambda, which runs in that context without
                // dispatching.
                withContextUndispatched(state as CoroutineContext, value, scope as Any, activity as suspend (Any?) -> Unit)
            }
        }
    }

    /**
     * Loads details, then runs the first chat request on Dispatchers.IO. A false result cancels
     * the scope and stops. Otherwise it fetches the profile on IO, copies it into the chat SDK
     * user and cancels the scope as well. Both paths therefore end with the scope cancelled.
     */
    suspend fun syncUser() {
        val container = state as AppContainer
        ensureDetailsLoaded(container.bannerService)
        val chat = container.chatService
        val collector = ServiceRequestOneCoroutine(chat, null)
        val ok = withContext(Dispatchers.IO, collector) as Boolean
        if (!ok) {
            (scope as CoroutineScope).cancel()
            return
        }
        val secondCollector = ServiceRequestTwoCoroutine(chat, null)
        val profile = withContext(Dispatchers.IO, secondCollector) as UserSharedModel
        // The SDK instance is looked up from the activity's application context.
        val instance = Freshchat.getInstance((activity as MainActivity).applicationContext)
        val user = instance.user
        user.setFirstName(profile.name)
        val name = profile.name
        user.setLastName(name)
        user.setPhone("", profile.phone)
        // Changes made to the user object are applied only when it is passed back through setUser.
        instance.setUser(user)
        (scope as CoroutineScope).cancel()
    }
}

/**
 * Wraps the downstream collector's emit as a suspend lambda, which the else branch of emit calls.
 */
private fun emitTo(downstream: FlowCollector<Any?>): suspend (Any?) -> Unit = { downstream.emit(it) }
