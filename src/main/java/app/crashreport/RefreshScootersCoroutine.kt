/*
 * Reloads the view model's items without asking for a loader.
 */
package app.crashreport

class RefreshScootersCoroutine(private val vm: ScooterViewModel) {

    suspend operator fun invoke() {
        ScooterViewModel.refreshScooters(vm, needLoaderAction = false)
    }
}
