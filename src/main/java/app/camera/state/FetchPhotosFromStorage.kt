package app.camera.state

/**
 * Intent carrying photos loaded from storage; nothing here rejects an empty list.
 */
data class FetchPhotosFromStorage(
    val photos: List<Photo>,
) : PhotoIntent()
