@file:OptIn(InternalSerializationApi::class)

package app.history.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * @property amount сумма
 * @property amountWithVat сумма с НДС
 * @property paid сумма, оплаченная пользователем
 * @property usedBonuses сумма использованных бонусов
 * @property details детали тарифа
 * @property pricePerTrip стоимость поездки
 * @property currencyCode код валюты
 */
@Serializable(with = HistoryFamilyOrderCostSerializer::class)
data class HistoryFamilyOrderCost(
	@SerialName("amount")
	val amount: Long,
	@SerialName("amountWithVat")
	val amountWithVat: Long?,
	@SerialName("paid")
	val paid: Long,
	@SerialName("usedBonuses")
	val usedBonuses: Long?,
	@SerialName("details")
	val details: List<HistoryCostDetails>,
	@SerialName("pricePerTrip")
	val pricePerTrip: Long?,
	@SerialName("currencyCode")
	val currencyCode: String,
) {
	// Used by the serializer: fails unless every required field was decoded
	internal constructor(
		seen: Int,
		amount: Long,
		amountWithVat: Long?,
		paid: Long,
		usedBonuses: Long?,
		details: List<HistoryCostDetails>?,
		pricePerTrip: Long?,
		currencyCode: String?,
	) : this(
		amount.also {
			// Mask 0x7f needs all seven elements; a missing currencyCode, for example, leaves 63
			// and throws. The check sits in the first argument, so it runs before details!! and
			// currencyCode!! could throw a NullPointerException. The nullable fields only need
			// their keys present.
			if (127 != (seen and 0x7f)) {
				throwMissingFieldException(seen, 127, HistoryFamilyOrderCostSerializer.descriptor)
			}
		},
		amountWithVat,
		paid,
		usedBonuses,
		details!!,
		pricePerTrip,
		currencyCode!!
	)

	/**
	 * Prints the short name Cost rather than the class name.
	 */
	override fun toString(): String =
		"Cost(amount=$amount, amountWithVat=$amountWithVat, paid=$paid, usedBonuses=$usedBonuses, " +
			"details=$details, pricePerTrip=$pricePerTrip, currencyCode=$currencyCode)"

	companion object {
		/**
		 * Only index 4 is set. The other entries stay null because
		 * HistoryFamilyOrderCostSerializer names those serializers directly and reads this array
		 * only at index 4.
		 */
		val childSerializers: Array<KSerializer<*>?> =
			arrayOfNulls<KSerializer<*>>(7).apply {
				this[4] = ListSerializer(HistoryCostDetailsSerializer)
			}
	}
}
