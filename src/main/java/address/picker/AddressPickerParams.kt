package address.picker

/** What the address picker on the map opens with; [onPicked] gets the address picked. */
class AddressPickerParams(
    @JvmField val origin: Any?,
    @JvmField val address: Any?,
    @JvmField val pointIndex: Int,
    @JvmField val addressType: Any?,
    @JvmField val onPicked: Function1<Any?, *>?,
    @JvmField val location: Any?,
    @JvmField val entrance: Any?,
    @JvmField val pickEntrance: Boolean,
    @JvmField val comment: Any?,
    @JvmField val title: Any?,
) {
    /** The form with the defaults mask: the parameters whose bit is set keep the values given, which are the defaults. */
    constructor(
        origin: Any?, address: Any?, pointIndex: Int, addressType: Any?, onPicked: Function1<Any?, *>?,
        location: Any?, entrance: Any?, pickEntrance: Boolean, comment: Any?, title: Any?, mask: Int,
    ) : this(origin, address, pointIndex, addressType, onPicked, location, entrance, pickEntrance, comment, title)
}
