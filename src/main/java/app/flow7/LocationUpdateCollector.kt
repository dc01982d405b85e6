/*
 * Starts a one-shot listener for location updates: the location state flow is switched, mapped and
 * debounced, and each surviving value goes to PickupPointCollector. The launched job is stored in
 * jobHolder so that the collector can cancel it after the first value, ending the enclosing
 * coroutineScope in observeLocation.
 */
package app.flow7

import actions.ActionFlow
import app.order.SwitchFlow
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import app.jalsaren.MappingFlow
import search.SearchPointModel
import state.StateHolder

class LocationUpdateCollector(
    private val jobHolder: Ref.ObjectRef<Job?>,
    private val callback: kotlin.jvm.functions.Function1<SearchPointModel?, Unit?>,
    private val presenter: AddressSearchPresenter
) {
    suspend fun execute(scope: CoroutineScope) {
        val presenter = presenter
        val locationFlow = (presenter.locationUseCase.locationState as StateHolder).flow as Flow<*>
        val mapping = SwitchFlow(locationFlow, 17)
        // With a 300 ms debounce, a value is passed on only after 300 ms without a newer one, so a
        // burst of updates yields just its last value.
        val throttle = MappingFlow(mapping, 3).debounce(300L)
        val collector = PickupPointCollector(jobHolder, callback, presenter)
        // The collector cancels this job after the first location it receives
        jobHolder.element = ActionFlow(14, throttle, collector).launchIn(scope)
    }
}
