/*
 * Checks a position against the owner's order, treating any exception from the check as not valid.
 */
package app.order

import app.model3.Position
import app.order11.ConfirmOrderCheck

class PositionCheck(
        private val owner: OrderViewModel,
        private val position: Position
) {

    suspend operator fun invoke(): Boolean = try {
        ConfirmOrderCheck(owner.order, position)
                .invoke()
    } catch (e: Exception) {
        false
    }
}
