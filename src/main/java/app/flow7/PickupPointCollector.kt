/*
 * Turns a location into a search point, hands it to the callback and then cancels the job stored
 * in jobHolder, so only the first location reaches the callback.
 */
package app.flow7

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import app.model2.UserLocationModel
import search.SearchPointModel

class PickupPointCollector(
    private val jobHolder: Ref.ObjectRef<Job?>,
    private val callback: kotlin.jvm.functions.Function1<SearchPointModel?, Unit?>,
    private val presenter: AddressSearchPresenter
) {
    suspend operator fun invoke(location: UserLocationModel) {
        val searchPointModel: SearchPointModel = AddressSearchPresenter.toSearchPoint(location)
        callback.invoke(searchPointModel)
        val job = jobHolder.element
        // Cancelling after the callback lets the current value finish; a job not yet stored is
        // null and nothing is cancelled.
        job?.cancel(null)
    }
}
