package payment

/** How a finished trip is paid, as its summary names it. */
sealed class PaymentMethod

/** In cash, to the driver. */
data object CashPayment : PaymentMethod()

/** From the user's bank card. */
data object CardPayment : PaymentMethod()

/** From the user's account (bonuses or family account). */
data object AccountPayment : PaymentMethod()

/** From the company's account. */
data object CompanyAccountPayment : PaymentMethod()
