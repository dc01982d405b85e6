package photos

/** A photo taken for the screen, handed on as one value. */
data class PhotoWrapper(val photo: app.photo2.Photo)
