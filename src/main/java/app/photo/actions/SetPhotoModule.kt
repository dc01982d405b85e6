/*
 * Photo event that carries the PhotoModule to be set as current.
 */
package app.photo.actions

import app.photo2.PhotoModule

data class SetPhotoModule(
    val photoModule: PhotoModule
): PhotoEvent()
