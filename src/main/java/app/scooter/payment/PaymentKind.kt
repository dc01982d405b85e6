package app.scooter.payment

/** How a scooter ride is paid, as the payment screens tell it apart: a bank card or the family account. */
sealed class PaymentKind

object CardPayment : PaymentKind()

object FamilyPayment : PaymentKind()

/** The kind of [ScooterPaymentMethod.kind]: the card acquirer (Tinkoff) is a card, the wallet the family account. */
val ScooterPaymentMethod.paymentKind: PaymentKind
    get() = when (kind) {
        ScooterPaymentMethodType.Tinkoff -> CardPayment
        ScooterPaymentMethodType.Wallet -> FamilyPayment
    }
