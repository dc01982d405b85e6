/*
 * Photo event carrying a photo, its rotation and a File callback.
 */
package app.photo.actions

import app.photo2.Photo
import java.io.File

data class SavePhoto(
    val photo: Photo,
    val rotation: Float,
    val photoSavedCallback: (File) -> Unit
): PhotoEvent()
