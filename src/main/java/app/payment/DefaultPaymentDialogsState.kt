/*
 * State carrying the payment dialog type, or null when none is set.
 */
package app.payment

import app.payment.dialog.PaymentDialogType
import app.state.BaseState

data class DefaultPaymentDialogsState(val type: PaymentDialogType?) : BaseState()
