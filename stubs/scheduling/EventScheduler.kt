// Stands in for Google's datatransport DefaultScheduler and its WorkScheduler under the names the
// code uses; the scheduler is the library's, its critical sections run directly.
@file:JvmName("EventSchedulers")
package scheduling

import com.google.android.datatransport.runtime.backends.BackendRegistry
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import java.util.concurrent.Executor

typealias JobPlanner = WorkScheduler

private object DirectGuard : SynchronizationGuard {
    override fun <T> runCriticalSection(criticalSection: SynchronizationGuard.CriticalSection<T>): T =
        criticalSection.execute()
}

fun EventScheduler(executor: Executor, backends: BackendRegistry, planner: WorkScheduler, store: EventStore): DefaultScheduler =
    DefaultScheduler(executor, backends, planner, store, DirectGuard)
