/*
 * One order payment option: the PaymentMethodBase fields plus flags for selected, failed and
 * use-bonuses.
 */
package app.model3

data class OrderPaymentMethodSharedModel(
    override val kind: PaymentMethod,
    override val id: String?,
    override val name: String?,
    val cardType: CardBrand?,
    val isSelected: Boolean,
    val isFailed: Boolean,
    val useBonuses: Boolean,
) : PaymentMethodBase(kind, id, name, cardType)
