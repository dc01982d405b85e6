package address

import app.address4.AddressViewModel
import app.dispatch3.ScreenJob
import kotlin.coroutines.Continuation

/** Saves the address being edited. */
class SaveAddressJob(viewModel: AddressViewModel, continuation: Continuation<*>?) : ScreenJob(viewModel)

/** Searches for the address text typed. */
class SearchAddressJob(viewModel: AddressViewModel, continuation: Continuation<*>?) : ScreenJob(viewModel)
