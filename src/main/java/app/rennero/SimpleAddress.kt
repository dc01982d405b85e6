package app.rennero

/**
 * Plain class rather than data class, so two instances with equal fields are unequal.
 */
class SimpleAddress(
    override val id: Long,
    override val name: String,
    override val details: String?,
    val region: String?,
) : TripItem()
