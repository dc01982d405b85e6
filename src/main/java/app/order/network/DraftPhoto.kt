package app.order.network

import app.image.ImageBytes

/** A photo attached to an order draft: its id, the image when it is held locally, its name and link, and the token it is loaded with. */
data class DraftPhoto(
    val id: String,
    val image: ImageBytes?,
    val name: String,
    val uri: String,
    val state: PhotoState,
    /** The Authorization header value a photo stored on the server is loaded with. */
    val token: String? = null,
)
