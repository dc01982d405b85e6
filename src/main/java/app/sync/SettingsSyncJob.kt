/*
 * Finds the current tab and sends it a segment. It takes the repository's view model as a
 * StoreViewModel, reads the key of the current lazy container, and emits RelativeVerticalSegment
 * to the holder's primary backstack for that key.
 */
package app.sync

import app.backstack.Backstack
import app.backstack.KeepAliveComponent
import app.navigation.LazyContainerHolder
import app.navigation.StoreViewModel
import app.ticket.RelativeVerticalSegment
import submission.ApiCallTracingBlock

class SettingsSyncJob(private val repository: ApiCallTracingBlock) {

    suspend fun run() {
        val vm = repository.viewModel as StoreViewModel
        val holder = vm.holder
        val tab = (LazyContainerHolder.lazyContainer.value as KeepAliveComponent).key
        (holder.primaryBackstack as Backstack).emitTo(tab, RelativeVerticalSegment)
    }
}
