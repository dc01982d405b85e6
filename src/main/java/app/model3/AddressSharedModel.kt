package app.model3

/**
 * An address with no components has no max distance type.
 */
data class AddressSharedModel (
    val id            : String,
    val distance      : String?             = null,
    val name          : String              = "",
    val subname       : String              = "",
    val houseNum      : String?             = null,
    val type          : TypeSharedModel?    = null,
    val position      : PositionSharedModel?,
    val substitutePattern : String? = null,
    val fullName      : String              = "",
    val components    : List<Component>     = listOf(),
    val distanceMeters: Int?                = null
) {
    /**
     * True only when the highest component level is 4 or 6, so false with no components. Ties
     * resolve to that same level anyway.
     */
    fun hasMaxDistanceType(): Boolean {
        val level = components.maxByOrNull { it.level }?.level
        return level == 4 || level == 6
    }

    /**
     * If both names are blank, only positions are compared, so two null positions match. Otherwise
     * position is ignored, and one blank name against a non-blank one gives false.
     */
    fun isSameLocation(otherAddress : AddressSharedModel) : Boolean {
        return if (name.isBlank() && otherAddress.name.isBlank())
            position == otherAddress.position
        else name == otherAddress.name &&
                subname == otherAddress.subname &&
                fullName == otherAddress.fullName &&
                type == otherAddress.type
    }
}
