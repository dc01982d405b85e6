/*
 * Holds one intercity image attachment: its upload links, bearer token, optional image bytes and
 * load state, all under a string id. The secondary constructor creates the id itself.
 * copyWithImage keeps that id and swaps only the image, so the copy keeps the source's id.
 */
package app.model3

import app.ui4.IdGenerator
import app.image.ImageBytes

data class IntercityAttachmentSharedModel(
    val id: String,
    val uploadLink: String,
    val uploadFullLink: String,
    val multiplatformImage: ImageBytes?,
    val bearerToken: String,
    val state: LoadState,
) {
    /**
     * Sets id to IdGenerator.generate() as a string, so the caller passes every field except id.
     */
    constructor(
        uploadLink: String,
        uploadFullLink: String,
        multiplatformImage: ImageBytes?,
        bearerToken: String,
        state: LoadState,
    ) : this(
        id = IdGenerator.generate().toString(),
        uploadLink = uploadLink,
        uploadFullLink = uploadFullLink,
        multiplatformImage = multiplatformImage,
        bearerToken = bearerToken,
        state = state,
    )

    companion object {
        // Does the same as model.copy(multiplatformImage = multiplatformImage): id, links, token
        // and state come over unchanged.
        fun copyWithImage(
            model: IntercityAttachmentSharedModel,
            multiplatformImage: ImageBytes?,
        ): IntercityAttachmentSharedModel {
            return IntercityAttachmentSharedModel(
                id = model.id,
                uploadLink = model.uploadLink,
                uploadFullLink = model.uploadFullLink,
                multiplatformImage = multiplatformImage,
                bearerToken = model.bearerToken,
                state = model.state,
            )
        }
    }
}
