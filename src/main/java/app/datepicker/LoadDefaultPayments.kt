package app.datepicker

import app.coroutines.AppDispatchers
import com.google.android.material.datepicker.d_2
import kotlinx.coroutines.withContext

// loads the card details on the io dispatcher
class LoadDefaultPayments(private val owner: d_2) {
      /**
       * Moves the card-details load off the caller's dispatcher onto io.
       */
      suspend operator fun invoke() = withContext(AppDispatchers.io) { LoadCachedPayments(owner)() }
}
