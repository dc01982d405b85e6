package app.scooter

import app.scooter.action.RentScooterIntent

/** Clicks of the scooter screens (R8 lambda group); 19 = the tariff panel's button: rent with the chosen tariff. */
class ScooterActionLambda(private val kind: Int, private val performIntent: (Any?) -> Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            19 -> performIntent(RentScooterIntent)
            else -> throw IllegalStateException("unknown action $kind")
        }
    }
}
