package app.address10

import app.events3.BaseViewModel
import map.state.InternetAvailabilityChanged

/** Built by AddressViewModel with itself; typed by its base so it compiles ahead of the view model. */
internal class ConnectivityCollector(private val viewModel: BaseViewModel) {
    /** Every connectivity value, null (unknown) included, goes into the screen state. */
    fun collect(available: Boolean?) {
        viewModel.dispatch(InternetAvailabilityChanged(available))
    }
}
