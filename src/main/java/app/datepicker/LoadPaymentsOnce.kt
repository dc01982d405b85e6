/*
 * Fetches the family account info once, on the caller's dispatcher, without retrying or
 * publishing.
 */
package app.datepicker

import app.repository.PaymentsRepository
import com.google.android.material.datepicker.d_2

// loads the family account info
class LoadPaymentsOnce(private val owner: d_2) {
      suspend operator fun invoke() = (owner.c as PaymentsRepository).fetchZalveTixInfo()
}
