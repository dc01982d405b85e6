/*
 * Immutable ticket record: origin and destination ids with names and optional details, desired
 * date with optional time, creation time, tags, currency info, and optional cost, seats, contact,
 * car and avatar fields.
 */
package app.model3

data class ClientPrinonoTicketInfoSharedModel(
	val id: Long,
	val clientId: String,
	val originId: Long,
	val originDetails: String?,
	val originZoneId: String,
	val origin: String,
	val destinationId: Long,
	val destination: String,
	val destinationDetails: String?,
	val desiredDate: String,
	val desiredTime: String?,
	val createdAt: String,
	val phone: String?,
	val tags: ArrayList<Int>,
	val currencyInfo: CurrencyInfoSharedModel,
	val seats: Int?,
	val comment: String?,
	val cost: Price?,
	val carBrand: String?,
	val avatar: ImageSharedModel?,
	val name: String?,
)
