package app.model2

/**
 * A map move the app makes itself (a camera animation, not the user's gesture): the scooter map
 * does not reload its scooters for it.
 */
object NoRefreshMovingType : OrderEvent {
    override fun toString(): String = "NoRefreshMovingType"
}
