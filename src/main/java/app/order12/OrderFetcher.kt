package app.order12

import app.order11.LaunchSubmitOrderJob
import app.text.paint.SuspendWrapper
import app.model3.CreatedOrderSharedModel as Order3

/**
 * Runs the order use case's fetch job and returns the id it yields.
 */
class OrderFetcher(
    private val viewModel: OrderViewModel
) {
    suspend fun fetch(): String {
        val useCase = viewModel.orderUseCase
        val job = LaunchSubmitOrderJob(useCase)
        SuspendWrapper(job::invoke)
        // Any result other than Order3 throws ClassCastException here.
        return (job.invoke() as Order3).id
    }
}
