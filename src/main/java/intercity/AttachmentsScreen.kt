/*
 * Links the intercity attachments screen to a trip use case. setLoading swaps the router root
 * between a loading route and nothing. fetchItems uploads image bytes for the ticket in callbacks
 * and turns the reply into Photo values.
 */
package intercity

import app.model3.LoadState as AttachmentState
import app.model3.MultiplatformImages
import app.events3.AddressStore
import app.events3.ViewModelScope
import app.image.ImageBytes
import loading.LoadingRoute
import app.photo2.DraftStatus
import app.photo2.Photo
import app.photo2.RemoteError
import app.photo2.RemoteIdle
import app.ticket.draft.BrameLin
import app.itinerary.fetch.TripUseCase

class AttachmentsScreen(
  val component: IntercityComponent,
  val callbacks: BrameLin,
  val intercityUseCase: TripUseCase
) : ViewModelScope(),
    AddressStore {

    /**
     * Each call replaces the router root: true shows the loading route, false clears it.
     */
    fun setLoading(isLoading: Boolean) {
        when (isLoading) {
            true -> component.router.setRoot(LoadingRoute.create())
            else -> component.router.clearRoot()
        }
    }

    suspend fun fetchItems(byteArray: List<ByteArray?>): List<Photo> {
        // Null entries are dropped before upload, so [a, null, b] sends two images. A null
        // ticketId is sent as an empty string.
        return intercityUseCase.uploadAttachments(MultiplatformImages(byteArray.filterNotNull().mapTo(ArrayList(), ::ImageBytes)), callbacks.ticketId.orEmpty()).block()
            .data
            .map { image -> image as app.model3.IntercityAttachmentSharedModel
                // Each returned item is cast to IntercityAttachmentSharedModel, so any other type
                // throws ClassCastException. byteArray is null when the item has no
                // multiplatformImage.
                Photo(
                    id = image.id,
                    byteArray = image.multiplatformImage?.bytes,
                    url = image.uploadFullLink,
                    bearerToken = image.bearerToken,
                    photoState = when (image.state) {
                        // Uploading maps to DraftStatus, success to RemoteIdle and error to
                        // RemoteError.
                        AttachmentState.LOADING -> DraftStatus
                        AttachmentState.SUCCESS -> RemoteIdle
                        AttachmentState.ERROR -> RemoteError
                    }
                )
            }
    }
}
