/*
 * One user ticket from origin to destination, each given by id and name. It also holds the dates,
 * tags and a UserRole type, plus optional time, cost, seats, comment and car brand.
 */
package app.model3

data class UserPrinonoTicketSharedModel(
    val id: Long,
    val originId: Long,
    val origin: String,
    val destinationId: Long,
    val destination: String,
    val desiredDate: String,
    val desiredTime: String?,
    val createdAt: String,
    val tags: ArrayList<Any>,
    val ticketType: UserRole,
    val cost: Price?,
    val carSeats: Int?,
    val comment: String?,
    val carBrand: String?
)
