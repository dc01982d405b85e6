package app.rennero

/**
 * Plain class rather than data class, so == compares identity, not zoneId or currency.
 */
class ZonedAddress(
    override val id: Long,
    override val name: String,
    override val details: String?,
    val region: String?,
    val zoneId: String,
    val currencyInfo: CurrencyInfo,
) : TripItem()
