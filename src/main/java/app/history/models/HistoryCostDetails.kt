@file:OptIn(InternalSerializationApi::class)

package app.history.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * @property title название тарифа
 * @property cost стоимость
 */
@Serializable(with = HistoryCostDetailsSerializer::class)
data class HistoryCostDetails(
	@SerialName("title")
	val title: String,
	@SerialName("cost")
	val cost: Long,
) {
	// Used by the serializer: fails unless every required field was decoded
	internal constructor(seen: Int, cost: Long, title: String?) : this(
		title.also {
			// Mask 3 needs both title (1) and cost (2). For example, seen = 2 means title is
			// absent, and this throws before the !! is reached.
			if (3 != (seen and 3)) {
				throwMissingFieldException(seen, 3, HistoryCostDetailsSerializer.descriptor)
			}
		}!!,
		cost
	)

	/**
	 * Prints the short name Details rather than the class name.
	 */
	override fun toString(): String = "Details(title=$title, cost=$cost)"

	companion object
}
