/*
 * Photo intent carrying a list of photos, compared by value.
 */
package app.camera.state

import app.photo2.Photo

data class FetchPhotosFromStorage(
    val photos: List<Photo>,
) : PhotoIntent()
