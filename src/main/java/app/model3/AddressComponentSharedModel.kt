/*
 * Holds one named address component together with its integer level.
 */
package app.model3

data class AddressComponentSharedModel(
  val name: String,
  val level: Int,
)
