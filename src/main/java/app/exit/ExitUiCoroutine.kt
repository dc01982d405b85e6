/*
 * Runs an AppStateCollector over the interactor, cast to AppStateViewModel, with its uiExit
 * handler, suspending until collection finishes.
 */
package app.exit

import app.prinono.navigation.AppStateCollector
import app.prinono.navigation.AppStateViewModel
import kotlinx.coroutines.coroutineScope

suspend fun ActionViewModel.exitUiCoroutine() {
    val store = interactor as AppStateViewModel
    coroutineScope {
        AppStateCollector(store, store::uiExit).collect()
    }
}
