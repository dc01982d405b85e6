package app.payment.model

/** The payment a screen starts with before the user picks one: the account's default method. */
object PaymentModelDefault
