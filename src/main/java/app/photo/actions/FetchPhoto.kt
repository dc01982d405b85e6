/*
 * Photo event that carries the Photo to be fetched by its handler.
 */
package app.photo.actions

import app.photo2.Photo

data class FetchPhoto(
    val photo: Photo
): PhotoEvent()
