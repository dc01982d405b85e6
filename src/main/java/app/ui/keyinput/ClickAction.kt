package app.ui.keyinput

import app.photo.actions.Delete
import app.photo.actions.Reload
import app.photo.actions.State

/**
 * Click handlers of a photo tile, chosen by [kind]: 0 - the corner button deletes the photo,
 * 1 - the button on a failed photo loads it again. Each sends its intent to [performIntent].
 */
class ClickAction(val performIntent: (Any?) -> Unit, val state: State, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> performIntent(Delete(state.photo.id))
            else -> performIntent(Reload(state.photo.id))
        }
    }
}
