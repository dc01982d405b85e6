package app.ui4

/** How a ride is paid: cash, a card, the family account, a contractor or a corporate account. */
abstract class PaymentMethod
