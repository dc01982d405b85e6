package app.cargo.ui

/** What the photo preview (ImagePreview.showPhotoPreview) asks of its screen. */
sealed interface PhotoPreviewIntent {
    /** Back pressed: leave the preview. */
    object Back : PhotoPreviewIntent

    /** Take the photo again. */
    object Retake : PhotoPreviewIntent

    /** Use this photo. */
    object Confirm : PhotoPreviewIntent
}
