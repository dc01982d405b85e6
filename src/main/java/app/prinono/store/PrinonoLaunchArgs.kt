package app.prinono.store

import kotlin.coroutines.Continuation

/** Once the screen is built: the ride modes on offer, in the trip view model's order. */
class PrinonoLaunchArgs(private val holder: PrinonoHolder, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val viewModel = holder.interactor as app.trip.sync.PrinonoViewModel
        holder.dispatch(app.model.state.ListResult(ArrayList(viewModel.prinonoModes.map { it.prinonoMode })))
    }
}
