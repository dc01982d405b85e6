package backhandler

import app.dispatch.EventDispatcher
import app.fling.FlingState

/**
 * Sets the enabled flag of [callback] and notifies its change listener, if one is set.
 */
fun enableCallbackAction(callback: BackPressCallback, enabled: Boolean): () -> Unit = {
    callback.a = enabled
    val changedCallback = callback.c
    if (changedCallback != null) {
        @Suppress("UNCHECKED_CAST")
        (changedCallback as () -> Any?).invoke()
    }
}

/**
 * True when [forced] is set or the progress of [state] is past the middle.
 */
fun isPastHalfway(state: FlingState, forced: Boolean): () -> Boolean = {
    forced || state.animation.fraction() > 0.5f
}

/**
 * Passes the inverse of checked. For example, checked false calls onToggle(true).
 */
fun toggleAction(onToggle: (Boolean) -> Any?, checked: Boolean): () -> Unit = {
    onToggle(!checked)
}

/**
 * Publishes a [Unit] event to [dispatcher] when [enabled] is set.
 */
fun notifyAction(dispatcher: EventDispatcher, enabled: Boolean): () -> Unit = {
    if (enabled) {
        // When events() returns null, nothing is published and no error is raised.
        dispatcher.events()?.publish(Unit)
    }
}
