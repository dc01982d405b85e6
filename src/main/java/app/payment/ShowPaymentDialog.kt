/*
 * Action carrying the payment dialog type to show.
 */
package app.payment

import app.payment.dialog.PaymentDialogType
import app.state.Action

class ShowPaymentDialog(val type: PaymentDialogType) : Action()
