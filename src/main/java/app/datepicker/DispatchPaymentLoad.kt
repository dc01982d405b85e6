package app.datepicker

import app.coroutines.AppDispatchers
import app.model3.ZalveTixInfoSharedModel
import app.repository.PaymentsRepository
import com.google.android.material.datepicker.d_2
import kotlinx.coroutines.withContext

// loads the family account info on the io dispatcher, publishes and returns it
class DispatchPaymentLoad(private val owner: d_2) {
      suspend operator fun invoke(): ZalveTixInfoSharedModel {
            // Only the load runs on io; publishing then happens back on the caller's context.
            val info = withContext(AppDispatchers.io) { LoadPaymentsAlternate(owner)() }
            (owner.c as PaymentsRepository).publishZalveTixInfo(info)
            // The returned info is the same object just published.
            return info
      }
}
