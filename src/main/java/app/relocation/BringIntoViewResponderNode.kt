/*
 * A modifier node that joins its requester's responder vector on attach and leaves it on detach.
 * With a null requester both steps are skipped, so nothing is registered. It opts out of automatic
 * invalidation.
 */
package app.relocation

import app.modifier.ModifierNodeBase

internal class BringIntoViewResponderNode : ModifierNodeBase() {
    var requester: BringIntoViewRequesterImpl? = null

    override fun autoInvalidates(): Boolean {
        return false
    }

    override fun attach() {
        // Re-register with the current requester so this node is listed only once.
        val current = requester
        if (current != null) {
            current.a.remove(this)
        }
        if (current != null) {
            current.a.add(this)
        }
        requester = current
    }

    override fun detach() {
        val current = requester
        if (current != null) {
            current.a.remove(this)
        }
    }
}
