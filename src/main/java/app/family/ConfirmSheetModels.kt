package app.family

/** Cash as the way to pay, under the name the payment list builds it by. */
typealias NoneOption = Cash

/** A bank card as the way to pay, under the name the payment list builds it by. */
typealias Card = BrandedFamilyOption

/** A contractor (business) account as the way to pay, under the name the payment list builds it by. */
typealias Contractor = AccountOption

/** The cost on the confirmation sheet's pay button: the amount, the currency sign and the amount as shown. */
data class CostInfo(
    val amount: String,
    val currencySymbol: String,
    val moneyFormat: String,
)

/** The bonuses the order may be paid with: balance, bounds and the chosen amount, each with its shown text. */
data class FieldMeta(
    val balance: Double,
    val formattedBalance: String,
    val min: Double,
    val formattedMin: String,
    val max: Double,
    val formattedMax: String,
    val chosen: Double?,
    val formattedChosen: String?,
    val digitsFraction: Int,
    val currencySymbol: String,
)

/**
 * The order's payment confirmation sheet: [note] the phone the fare is transferred to (none: no
 * note), [button] the cost on the pay button, [bonus] the bonuses field (none without bonuses) and
 * the ways to pay.
 */
data class RecordState(
    val note: String?,
    val button: CostInfo,
    val bonus: FieldMeta?,
    val paymentMethods: List<FamilyOption>,
)

/** A price the client may offer when haggling: [haggleRaw] in minor units, [amount] as shown. */
data class Haggle(
    val digitsFraction: Int,
    val haggleRaw: Long,
    val amount: String,
    val currencySymbol: String,
    val currencyCode: String,
    val moneyFormat: String,
)

/** The order's cost as shown on the confirmation sheet. */
data class SimpleCost(
    val amount: String,
    val currencySymbol: String,
    val currencyCode: String,
    val digitsFraction: Int,
    val moneyFormat: String,
)
