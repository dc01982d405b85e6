package paymentcontent

/** How the payment list is shown: on a screen of its own, or in a bottom sheet over the screen below. */
sealed interface PaymentContent

/** The payment list on a screen of its own. */
data object PaymentListContent : PaymentContent

/** The payment list in a bottom sheet. */
data object PaymentListSheet : PaymentContent
