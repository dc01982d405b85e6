/*
 * Immutable snapshot of one Prinono ticket, tying route endpoints, scheduling strings, driver and
 * car details, tags and currency info together; the costs, avatar, comment, desired time and
 * detail fields may be null.
 */
package app.model3

data class DriverPrinonoTicketInfoSharedModel(
    val id: Long,
    val origin: String,
    val originId: Long,
    val originDetails: String?,
    val originZoneId: String,
    val destination: String,
    val destinationId: Long,
    val destinationDetails: String?,
    val desiredDate: String,
    val desiredTime: String?,
    val createdAt: String,
    val comment: String?,
    val driver: PrinonoDriverInfoSharedModel,
    val carInfo: PrinonoCarInfoSharedModel,
    val tags: ArrayList<String>,
    val currencyInfo: CurrencyInfoSharedModel,
    val cost: Price?,
    val salonCost: Price?,
    val avatar: ImageSharedModel?
)
