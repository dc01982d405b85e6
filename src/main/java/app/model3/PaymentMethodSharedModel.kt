/*
 * Passes kind, id, name and cardType up to PaymentMethodBase and adds the enoughMoney, isSelected
 * and autoConfirm flags.
 */
package app.model3

data class PaymentMethodSharedModel(
    override val kind: PaymentMethodKind,
    override val id: String?,
    override val name: String?,
    val cardType: CardBrand?,
    val enoughMoney: Boolean?,
    val isSelected: Boolean,
    val autoConfirm: Boolean?
) : PaymentMethodBase(kind, id, name, cardType)
