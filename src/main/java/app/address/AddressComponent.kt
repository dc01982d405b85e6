package app.address

import app.model3.AddressSharedModel
import app.model3.AddressesListSharedModel
import app.jobs.JobContainer
import app.jobs.JobHolder
import app.repository.StopRepository
import app.search.RemoteSearchClient
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The address use case's component: its stops (from [StopRepository]) and its [state], the last
 * keyed address list with its key, and the lists published for the requests; its one running load
 * job is in [container].
 */
open class AddressComponent(search: RemoteSearchClient) : StopRepository(search), JobHolder {
    override val container = JobContainer()

    class State {
        /** The last keyed address list with the key it was fetched by (null included); null before the first. */
        val api: Lazy<AtomicReference<Pair<String?, List<AddressSharedModel>>?>> = lazyOf(AtomicReference(null))

        /** The address lists published for the requests, the latest one replayed. */
        val latest: Lazy<MutableSharedFlow<AddressesListSharedModel>> = lazyOf(MutableSharedFlow(replay = 1))
    }

    val state = State()
}
