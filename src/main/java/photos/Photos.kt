package photos

/** The user asked to add a photo. */
class AddPhoto

/** The photos added so far (their file paths). */
data class PhotosState(val photos: List<String> = emptyList())
