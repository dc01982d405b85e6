/*
 * Pairs a phone string with an isValid flag for it.
 */
package phone

data class ValidatedPhone(
  val phone: String,
  val isValid: Boolean,
)
