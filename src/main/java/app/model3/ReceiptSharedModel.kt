/*
 * A receipt for an order: submission text, an optional route, optional spent bonuses, the total
 * price, the payment method, the payment state and an optional transfer phone. Equality and
 * hashing use all seven values. The price fields compare through their own equals, so when total
 * is an AllowanceCostSharedModel, its override also compares allowanceRaw.
 */
package app.model3

class ReceiptSharedModel(
    val submission: String,
    val route: List<String>?,
    val spentBonuses: PriceSharedModel?,
    val total: PriceSharedModel,
    val paymentMethod: ReceiptPaymentMethod,
    val paymentState: OrderFlowStep,
    val transferPhone: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReceiptSharedModel) return false
        if (submission != other.submission) return false
        // A null route equals only another null route; an empty list is a different value from
        // null.
        if (route != other.route) return false
        if (spentBonuses != other.spentBonuses) return false
        if (total != other.total) return false
        if (paymentMethod != other.paymentMethod) return false
        if (paymentState != other.paymentState) return false
        if (transferPhone != other.transferPhone) return false

        return true
    }

    override fun hashCode(): Int {
        var result = submission.hashCode()
        result = 31 * result + (route?.hashCode() ?: 0)
        result = 31 * result + (spentBonuses?.hashCode() ?: 0)
        result = 31 * result + total.hashCode()
        result = 31 * result + paymentMethod.hashCode()
        result = 31 * result + paymentState.hashCode()
        result = 31 * result + (transferPhone?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ReceiptSharedModel(submission=$submission, route=$route, spentBonuses=$spentBonuses, total=$total, paymentMethod=$paymentMethod, paymentState=$paymentState, transferPhone=$transferPhone)"
    }
}
