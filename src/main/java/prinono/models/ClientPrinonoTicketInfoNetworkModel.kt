/*
 * Carries one ticket's route, schedule, contact and price as a serializable data class; dates,
 * times and timestamps stay raw strings.
 */
package prinono.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name set here, not the Kotlin class name, names this type in its descriptor.
 */
@Serializable
@SerialName("com.region.library.data.repositories.prinono.models.ClientPrinonoTicketInfoNetworkModel")
data class ClientPrinonoTicketInfoNetworkModel(
  val id: Long,
  val clientId: String,
  val originId: Long,
  val origin: String,
  val originDetails: String?,
  val destinationId: Long,
  val destination: String,
  val destinationDetails: String?,
  val desiredDate: String,
  val desiredTime: String?,
  val createdAt: String,
  val phone: String?,
  val tags: List<String>,
  val originZoneId: String,
  val seats: Int?,
  val comment: String?,
  val cost: Long?,
  val currencyCode: String,
  val carBrand: String?,
  val avatarLink: String?,
  val name: String?,
)
