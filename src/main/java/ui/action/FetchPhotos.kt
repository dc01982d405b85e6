package ui.action

import app.photo2.Photo

/**
 * Action that replaces the ticket's photos with this list.
 */
data class FetchPhotos(
    val photos: List<Photo>,
) : Action()
