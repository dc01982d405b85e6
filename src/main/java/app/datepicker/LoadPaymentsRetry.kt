/*
 * Fetches the payments list in a single call on the caller's dispatcher, with no retry loop.
 */
package app.datepicker

import app.repository.PaymentsRepository
import com.google.android.material.datepicker.d_2

// loads the payments list
class LoadPaymentsRetry(private val owner: d_2) {
      suspend operator fun invoke() = (owner.c as PaymentsRepository).fetchPaymentsList()
}
