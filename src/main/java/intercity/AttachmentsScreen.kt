package intercity

import attachments.AttachmentState
import app.model3.MultiplatformImages
import app.events3.AddressStore
import app.events3.ViewModelScope
import imagedata.ImageBytes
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

    /**
     * Null entries are dropped before upload, so the result can be shorter than the input and
     * positions need not line up.
     */
    suspend fun fetchItems(byteArray: List<ByteArray?>): List<Photo> {
        return intercityUseCase(MultiplatformImages(byteArray.filterNotNull().map(::ImageBytes)))
            .data
            .map { image ->
                Photo(
                    id = image.id,
                    byteArray = image.multiplatformImage?.bytes,
                    remoteUrl = image.uploadFullLink,
                    token = image.bearerToken,
                    status = when (image.state) {
                        // The mapping has no else branch, so a new AttachmentState will not
                        // compile until it is mapped here.
                        AttachmentState.DRAFT -> DraftStatus
                        AttachmentState.SYNCED -> RemoteIdle
                        AttachmentState.ERROR -> RemoteError
                    }
                )
            }
    }
}
