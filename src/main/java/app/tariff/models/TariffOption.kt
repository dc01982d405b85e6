package app.tariff.models

import kotlinx.serialization.Serializable

/**
 * Decoded and encoded only through TariffOptionSerializer, which requires all three properties.
 */
@Serializable(with = TariffOptionSerializer::class)
data class TariffOption(
    val id: String,
    val name: String,
    val isEnabled: Boolean
) {
  // Printed under the model's serial short name
  override fun toString(): String = "Option(id=$id, name=$name, isEnabled=$isEnabled)"
}
