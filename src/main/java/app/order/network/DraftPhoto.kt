package app.order.network

import app.image.ImageBytes

/** A photo attached to an order draft: its id, the image when it is held locally, its name and link. */
data class DraftPhoto(
    val id: String,
    val image: ImageBytes?,
    val name: String,
    val uri: String,
    val state: PhotoState,
)
