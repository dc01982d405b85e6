/*
 * Client ticket request that links an origin and a destination, each by numeric id and name; only
 * the origin carries a zone id, and tags is an untyped List<Any>.
 */
package app.model3

data class RequestClientPrinonoTicketSharedModel(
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
    val comment: String?,
    val carBrand: String?,
)
