/*
 * Serializable country entry pairing a phone mask and raw mask with codes.
 */
package phone.format

import kotlinx.serialization.Serializable

@Serializable
data class Country(val mask: String, val cc: String, val digitCode: String, val rawMask: String)
