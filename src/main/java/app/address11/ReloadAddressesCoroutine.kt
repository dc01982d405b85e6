/*
 * Syncs the view model's route first so that reloading the store's addresses reads the updated
 * route.
 */
package app.address11

private class ReloadAddressesCoroutine(val store: OrderRouteStore) {
    suspend operator fun invoke() {
        store.viewModel.syncRoute()
        store.reloadAddresses()
    }
}
