/*
 * Launches a flow wrapped around a TickEmitter in the given scope. It then restarts the collection
 * of the auth accounts flow in the use case's own scope. Saving the new job in
 * sessionController.state.job lets the next call cancel the old collection, so repeated calls keep
 * a single collector.
 */
package app.di

import app.address.search.ScopedFlow
import app.connection.ConnectionStateCollector
import connection.QuadSegment
import app.flow7.FlowWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn

fun startupCoroutine(owner: AppScope, scope: CoroutineScope) {
    val repository = QuadSegment.instance
    val limit = TickEmitter(2, null)
    val wrapper = FlowWrapper(limit)
    wrapper.launchIn(scope)
    val container =  owner.container()

    val authUseCase = container.authUseCase
    val sessionController = authUseCase.sessionController

    // Cancel the previous collection before starting a new one
    sessionController.state.job.get()?.cancel(null)
    val accounts = authUseCase.accountSource.accounts
    val connectionStateCollector = ConnectionStateCollector(authUseCase)
    val scopedFlow = ScopedFlow(14, accounts, connectionStateCollector)
    // This collection runs in authUseCase.scope, not in the scope passed to this function.
    val job = scopedFlow.launchIn(authUseCase.scope)

    // Saved so that the next startup call can find this job and cancel it.
    sessionController.state.job.set(job)
}
