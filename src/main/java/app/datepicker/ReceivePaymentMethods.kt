/*
 * Runs on the caller's dispatcher, which is why HandlePaymentState wraps it in io. A fetch that
 * throws propagates before anything is published.
 */
package app.datepicker

import app.repository.PaymentsRepository
import com.google.android.material.datepicker.d_2

// fetches the payments list and publishes it
class ReceivePaymentMethods(private val owner: d_2) {
      suspend operator fun invoke() {
            val payments = (owner.c as PaymentsRepository).fetchPaymentsList()
            (owner.c as PaymentsRepository).publishPaymentsList(payments)
      }
}
