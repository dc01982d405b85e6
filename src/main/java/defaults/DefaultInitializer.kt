package defaults

import app.scooter.events.ScooterEventHub

/**
 * Builds objects that take no arguments: 11 is the action receiver every feature shares.
 */
class DefaultInitializer(private val index: Int) : () -> Any {
    override fun invoke(): Any = when (index) {
        11 -> ScooterEventHub()
        else -> throw IllegalStateException("DefaultInitializer: no body for index $index")
    }
}
