/*
 * BaseState that pairs the current Photo with its current PhotoModule.
 */
package app.photo.actions

import app.photo2.Photo
import app.photo2.PhotoModule
import app.state.BaseState

data class State(
    val photo: Photo,
    val photoModule: PhotoModule
): BaseState()
