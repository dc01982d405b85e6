package app.rennero

/**
 * Plain class rather than data class, so == compares identity, not zoneId or currency.
 */
class ZonedAddress(
    val id: Long,
    name: String,
    val details: String?,
    val region: String?,
    val zoneId: String,
    val currencyInfo: CurrencyInfo,
) : TripItem() {
    private val title = name

    // TripItem is a Java class: its getters are overridden as functions, the id standing as the
    // timestamp and the details as the description.
    override fun getName(): String = title

    override fun getTimestamp(): Long = id

    override fun getDescription(): String? = details
}
