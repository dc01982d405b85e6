/*
 * Extends PrinonoRecord with driver info, car details, transport tags and two prices, cost and
 * salonCost, each kept both raw and parsed and all nullable.
 */
package app.rennero

/**
 * Equality, hashCode and copy() cover all 21 constructor fields, createdAt and avatar included,
 * and tags is compared element by element.
 */
data class Driver(
    override val id: Long,
    override val originId: Long,
    override val origin: String,
    override val originDetails: String?,
    override val originZoneId: String,
    override val destinationId: Long,
    override val destination: String,
    override val destinationDetails: String?,
    override val desiredDate: String,
    override val desiredTime: String?,
    val createdAt: String,
    override val currencyInfo: CurrencyInfo,
    val avatar: AvatarModel?,
    val comment: String?,
    val driver: PrinonoDriverInfo,
    val carInfo: PrinonoCarInfo,
    val tags: List<TransportType>,
    val cost: String?,
    val parsedCost: String?,
    val salonCost: String?,
    val parsedSalonCost: String?
) : PrinonoRecord()
