package app.cargo.create

/** What the cargo form card asks of its screen. */
sealed interface CargoCreateIntent {
    /** Take a photo of the cargo (the camera permission is granted). */
    object TakePhoto : CargoCreateIntent

    /** Open the comment for editing. */
    object EditComment : CargoCreateIntent
}
