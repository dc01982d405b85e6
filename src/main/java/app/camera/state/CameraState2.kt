package app.camera.state

import app.base.BaseState
import app.camera.status.CameraStatus
import app.camera.status.PhotosUnchanged
import app.contracts.CameraMode
import app.photo2.Photo
import app.placeholders.PlaceholdersState

/**
 * Стейт экрана с камерой
 *
 * @property photos список сделанных фото
 * @property isFlashLightOn включена-выключена вспышка
 * @property isPhotoButtonEnabled доступно-недоступно нажатие кнопки фото
 * @property placeholdersState стейт плейсходеров для фото
 * @property photoLimit лимит фото
 * @property isDoneButtonNeeded видимо-невидимо нужная кнопка
 * @property status did the last photos from storage add any (the photo list scrolls on [app.camera.status.PhotoAdded])
 */
data class CameraState2(
    val photos: List<Photo>,
    val isFlashLightOn: Boolean,
    val isPhotoButtonEnabled: Boolean,
    val smallPhotoRotation: Float = 0f,
    val placeholdersState: PlaceholdersState,
    val photoLimit: Int,
    val isDoneButtonNeeded: Boolean,
    val photoListVisibility: Boolean,
    val cameraMode: CameraMode,
    val status: CameraStatus = PhotosUnchanged,
) : BaseState() {

    /**
     * Prints "State(" instead of the class name and lists every property in declaration order. A
     * new property must be added here too, or it will be left out of the output.
     * smallPhotoRotation defaults to 0f.
     */
    override fun toString(): String =
        "State(photos=$photos, isFlashLightOn=$isFlashLightOn, isPhotoButtonEnabled=$isPhotoButtonEnabled, " +
            "smallPhotoRotation=$smallPhotoRotation, placeholdersState=$placeholdersState, " +
            "photoLimit=$photoLimit, isDoneButtonNeeded=$isDoneButtonNeeded, " +
            "photoListVisibility=$photoListVisibility, cameraMode=$cameraMode, status=$status)"
}
