/*
 * Uploads a new avatar image, then copies the avatar from the settings repository's auth fetch
 * into the cached user and saves that user.
 */
package app.profile.actions

import app.auth.InterceptedCall
import app.auth.UploadAvatar
import app.image.ImageBytes
import app.model3.ErrorCode
import app.model3.SharedException

class UploadImageAction(private val imageHolder: ImageBytes, private val actions: ProfileActions) {

    suspend operator fun invoke() {
        val bytes = imageHolder.bytes
        // The limit is 20,000,000 bytes. A 20,000,001-byte image fails with IMAGE_TOO_LARGE and
        // status -1 before any network call.
        if (bytes.size > 20_000_000) {
            throw SharedException(
                ErrorCode.IMAGE_TOO_LARGE,
                -1,
                "Image too large. More than 20MB",
                "Image too large. More than 20MB",
                IllegalArgumentException("Image too large. More than 20MB")
            )
        }
        val client = actions.userRepository.api.client
        client.execute(InterceptedCall(client, UploadAvatar(client, bytes)))
        // Only the avatar field of the cached user changes, and every other field keeps its cached
        // value.
        val user = actions.userRepository.loadCachedUser()
        val avatar = actions.settingsRepository.fetchAuth().avatar
        actions.userRepository.saveUser(user.copy(avatar = avatar))
    }
}
