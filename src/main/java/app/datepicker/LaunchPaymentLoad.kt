package app.datepicker

import app.coroutines.AppDispatchers
import com.google.android.material.datepicker.d_2
import kotlinx.coroutines.withContext

// loads the simple status on the io dispatcher
class LaunchPaymentLoad(private val owner: d_2) {
      /**
       * Moves the simple-status load off the caller's dispatcher onto io.
       */
      suspend operator fun invoke() = withContext(AppDispatchers.io) { LoadPaymentsDirect(owner)() }
}
