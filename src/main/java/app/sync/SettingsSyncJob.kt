package app.sync

import app.backstack.Backstack
import app.backstack.KeepAliveComponent
import app.intercity.KeepAliveComponents
import app.navigation.StoreViewModel
import app.ticket.RelativeVerticalSegment

class SettingsSyncJob(private val repository: ApiCallTracingBlock) {

    suspend fun run() {
        // Each cast throws ClassCastException if the view model, backstack or current component
        // has another type.
        val vm = repository.viewModel as StoreViewModel
        val holder = vm.holder
        val tab = (KeepAliveComponents.current.value as KeepAliveComponent).key
        (holder.backstack as Backstack).emitTo(tab, RelativeVerticalSegment)
    }
}
