package paymentintent

import payments.PaymentOption

/** What a tap on a payment picker row asks for. */
sealed interface PaymentIntent

/** Pay with the given option. */
data class SelectPayment(val option: PaymentOption) : PaymentIntent

data object OpenFamilyAccount : PaymentIntent

data object AddCard : PaymentIntent

data object ConnectBusinessAccount : PaymentIntent
