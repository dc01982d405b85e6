/*
 * Runs one event as a suspendable effect: text and value labels show their text as a message
 * through the store's interactor, and other events do nothing.
 */
package app.effects

import app.labels.TextLabel
import app.labels.ValueLabel
import app.permission.PermissionHelper

class EventEffect(private val store: EffectStore, private val event: PermissionHelper) {
    /**
     * The cast assumes the interactor is a MapScreen and throws otherwise.
     */
    suspend operator fun invoke() = when (event) {
        is TextLabel -> (store.interactor as app.effects.screen.MapScreen).showMessage(event.text)
        is ValueLabel -> (store.interactor as app.effects.screen.MapScreen).showMessage(event.text)
        else -> Unit
    }
}
