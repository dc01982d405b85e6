package app.network.requests

import app.order.network.OrderSharedModel
import app.order.network.PhotoState

/**
 * Changes of one draft photo (R8 lambda group; callers pass the index): 1 marks the photo
 * [photoId] as uploaded, with the link [url] the server gave it.
 */
class DraftPhotoUpdate(
    val photoId: String,
    val url: String,
    val variant: Int,
) : (OrderSharedModel) -> OrderSharedModel {
    override fun invoke(draft: OrderSharedModel): OrderSharedModel = when (variant) {
        1 -> draft.copy(photos = draft.photos.map {
            if (it.id == photoId) it.copy(uri = url, state = PhotoState.SUCCESS) else it
        })
        else -> throw IllegalArgumentException("DraftPhotoUpdate variant $variant")
    }
}
