/*
 * Restores the saved ticket draft, fetches the trips that match it, publishes both to the
 * view-model state, and then registers the draft's photos in the photo cache. A failed load
 * switches the screen to ConnectionLostState only when the error is a SharedException with
 * CONNECTION_LOST; any other failure ends the call without a dispatch. The trips are dispatched
 * first on their own and then again inside a Loaded state, together with the draft and its
 * completeness flag.
 */
package app.order.state

import app.intercity.IntercityDraftRepository
import app.model3.ErrorCode
import app.model3.SharedException
import app.ticket.DriverTicketsShowcaseRequestUiModel
import app.ticket.loaded.ConnectionLostState
import app.ticket.loaded.Loaded
import app.bramelin.SetDocumentAction
import app.bramelin.SetDriverTickets
import kotlinx.coroutines.CoroutineScope
import photo.cache.PhotoCache

class SyncTicketsAction(
    private val viewModel: ContentViewModel,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val repository =
            viewModel.interactor as IntercityDraftRepository

        // getOrElse passes the failure's throwable to the lambda. A successful load that yields
        // null also returns here, with no dispatch.
        val mTicketInfoUiModel = repository.loadDraft().getOrElse { throwable: Throwable ->
            if (throwable is SharedException && throwable.exceptionType == ErrorCode.CONNECTION_LOST) {
                viewModel.dispatch(
                    SetDocumentAction(ConnectionLostState),
                )
            }
            return
        } ?: return

        // A draft without a departure address returns here, before any fetch or dispatch, so the
        // screen state stays as it was.
        val driverTickets = repository.fetchTrips(
            request = DriverTicketsShowcaseRequestUiModel(
                departureAddress = mTicketInfoUiModel.departureAddress ?: return,
                destinationAddress = mTicketInfoUiModel.destinationAddress,
                type = mTicketInfoUiModel.type,
                date = mTicketInfoUiModel.intercityDate,
            ),
            setLoading = BooleanEventMapper(viewModel, 1),
        )
        viewModel.dispatch(
            SetDriverTickets(driverTickets),
        )
        // isEnabledCreation mirrors isComplete, so an incomplete draft shows its trips but does
        // not enable creation.
        val setDocumentAction =
            SetDocumentAction(
                Loaded(
                    ticketInfo = mTicketInfoUiModel,
                    isEnabledCreation = mTicketInfoUiModel.isComplete,
                    driverTickets = driverTickets,
                ),
            )
        viewModel.dispatch(
            setDocumentAction,
        )

        // A photo that the cache already recognises by url and bytes is updated by its id, and any
        // other photo is added. Null attachments skip this loop.
        mTicketInfoUiModel.attachments.orEmpty()
            .forEach { photo ->
                val cachedPhotos = PhotoCache.photos
                val cachedBytes = photo.byteArray
                val cachedUrl = photo.url

                if (
                    PhotoCache.hasPhoto(
                        url = cachedUrl,
                        byteArray = cachedBytes,
                    )
                ) {
                    PhotoCache.updatePhoto(
                        id = photo.id,
                        byteArray = photo.byteArray,
                        url = cachedUrl,
                        photoState = photo.photoState,
                    )
                } else {
                    PhotoCache.addPhoto(
                        photo = photo,
                    )
                }
            }
    }
}
