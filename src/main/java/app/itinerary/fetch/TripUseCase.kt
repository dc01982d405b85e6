package app.itinerary.fetch

import app.image.ImageBytes
import app.location.LocationTracker
import app.model3.ClientBrameLin
import app.model3.ClientTicketRequest
import app.model3.DetailedPointRequestSharedModel
import app.model3.DriverTicketsShowcaseRequestSharedModel
import app.model3.IntercityAttachments
import app.model3.MultiplatformImages
import app.text.paint.SuspendWrapper
import app.ticket.api.TicketRepository

/**
 * The intercity trips use case: each call returns a request that runs when invoked, through the
 * fetchers of this package.
 */
class TripUseCase(
    val intercityRepository: TicketRepository,
    val locationRepository: LocationTracker,
) {
    fun getListByParams(location: DetailedPointRequestSharedModel) =
        SuspendWrapper { FilteredListFetcher(this, location)() }

    fun getFilteredListByParams(location: DetailedPointRequestSharedModel) =
        SuspendWrapper { FilteredRemoteListFetcher(this, location)() }

    fun searchListByKey(query: String) = SuspendWrapper { KeyedListFetcher(this, query)() }

    fun searchRemoteListByKey(query: String) = SuspendWrapper { KeyedRemoteListFetcher(this, query)() }

    fun getDriverTickets(request: DriverTicketsShowcaseRequestSharedModel) = SuspendWrapper { ListWithFilter(this, request)() }

    fun getTicket(ticketId: String) = SuspendWrapper { KeyedSender(this, ticketId)() }

    /** Sends the ticket and returns the server's version of it. */
    fun observeTrips(request: ClientTicketRequest) = SuspendWrapper { SendEntityCall(this, request)() }

    /** Uploads each image to the ticket, in order. */
    fun uploadAttachments(images: MultiplatformImages, ticketId: String) = SuspendWrapper {
        IntercityAttachments(images.images.map { intercityRepository.uploadAttachment(ticketId, it as ImageBytes) })
    }

    fun saveDraft(draft: ClientBrameLin) = SuspendWrapper { RideSubmitter(this, draft)() }

    /** Books a ticket from the current location. */
    fun createTicket() = SuspendWrapper { RideRequestLauncher(this)() }

    fun getDraft() = SuspendWrapper { NoArgSender(this)() }

    fun createDraft() = SuspendWrapper { RideRequestBuilder(this)() }
}
