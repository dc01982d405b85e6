/*
 * Driver ticket request with the client request's route, date and seat fields plus a nullable
 * salonCost; carBrand comes before comment here, so positional arguments and componentN order
 * differ from the client model.
 */
package app.model3

data class RequestDriverPrinonoTicketSharedModel(
    val originId: Long,
    val origin: String,
    val originDetails: String?,
    val originZoneId: String,
    val destinationId: Long,
    val destination: String,
    val destinationDetails: String?,
    val tags: List<Any>,
    val desiredDate: String,
    val desiredTime: String?,
    val seats: Int?,
    val cost: PrinonoPriceSharedModel?,
    val salonCost: PrinonoPriceSharedModel?,
    val carBrand: String?,
    val comment: String?,
)
