package map.state

/** Whether the pin stands on a pickup point (one is within a metre of it). */
class PickupPointMatched(@JvmField val matched: Boolean) : StyleValue()

/** The pickup point the pin stands on, or -1 when it stands on none. */
class PickupPointSelected(@JvmField val pickupPointId: Long) : StyleValue()

/** Whether the departure and the destination are the same place; the screen then looks the address up again. */
class AddressSamePlaceChanged(@JvmField val samePlace: Boolean) : StyleValue()
