package app.address9

/**
 * Which address of a trip a search or a field is for: the departure (IdlePhase), the destination
 * (NoLocation), or a saved place of a given type (TypedAddress).
 */
abstract class RentPhase {
    /** The kinds of saved place. */
    enum class AddressPhase { Home, Work, Another }

    /** A saved place of the given [type]. */
    class TypedAddress(val type: AddressPhase) : RentPhase()
}
