package prinono.models

import kotlinx.serialization.Serializable

@Serializable
data class RequestDriverPrinonoTicketNetworkModel(
  val originId: Long,
  val origin: String,
  val originDetails: String?,
  val originZoneId: String,
  val destinationId: Long,
  val destination: String,
  val destinationDetails: String?,
  val tags: List<String>,
  val desiredDate: String,
  val desiredTime: String?,
  val seats: Int?,
  val cost: Long?,
  val salonCost: Long?,
  val currencyCode: String,
  val carBrand: String?,
  val comment: String?,
)
