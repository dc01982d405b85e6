package app.rennero

/**
 * Plain class rather than data class, so two instances with equal fields are unequal.
 */
class SimpleAddress(
    val id: Long,
    name: String,
    val details: String?,
    val region: String?,
) : TripItem() {
    private val title = name

    // TripItem is a Java class: its getters are overridden as functions, the id standing as the
    // timestamp and the details as the description.
    override fun getName(): String = title

    override fun getTimestamp(): Long = id

    override fun getDescription(): String? = details
}
