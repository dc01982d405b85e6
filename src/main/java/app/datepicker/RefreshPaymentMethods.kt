package app.datepicker

import app.coroutines.AppDispatchers
import app.model3.PaymentsListSharedModel
import app.repository.PaymentsRepository
import com.google.android.material.datepicker.d_2
import kotlinx.coroutines.withContext

// loads the payments list on the io dispatcher, publishes and returns it
class RefreshPaymentMethods(private val owner: d_2) {
      suspend operator fun invoke(): PaymentsListSharedModel {
            // Only the load runs on io; publishing then happens back on the caller's context.
            val payments = withContext(AppDispatchers.io) { LoadPaymentsFromSource(owner)() }
            (owner.c as PaymentsRepository).publishPaymentsList(payments)
            // The returned list is the same object just published.
            return payments
      }
}
