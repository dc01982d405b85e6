/*
 * Invoked as an IntentHandler on a sessions snapshot; it returns a copy whose rents swap in the
 * target rent.
 */
package app.rent2

import app.model5.RentSharedModel
import app.model5.ScootersSessionsSharedModel
import handlers.IntentHandler

class SessionFilter(val target: RentSharedModel, val kind: Int) : IntentHandler {
    // Drops the rents of the target's scooter, then appends the target.
    override fun invoke(value: Any?): Any? {
        // Any other input type, or null, throws here.
        val sessions = value as ScootersSessionsSharedModel
        when (kind) {
            // Example: rents for scooters A and B with a target on A give [B-rent, target], so the
            // target always ends up last.
            0 -> return sessions.copy(rents = sessions.rents.filterNot { it.scooterId == target.scooterId } + target)
            1 -> return sessions.copy(rents = sessions.rents.filterNot { it.scooterId == target.scooterId } + target)
            else -> return sessions.copy(rents = sessions.rents.filterNot { it.scooterId == target.scooterId } + target)
        }
    }
}
