/*
 * Caches DraftStore instances per photo module, and turns a network attachment into the shared
 * attachment model. The shared model carries an absolute link and a bearer header value.
 */
package app.ui4

import android.content.Context
import app.auth.BaseUrlHolder
import app.image.ImageBytes
import app.model3.IntercityAttachmentSharedModel
import app.model3.LoadState
import app.navigation.ChildRoute
import app.photo2.Intercity
import app.photo2.PhotoModule
import coil.ImageLoader
import intercity.models.AttachmentNetworkModel
import photo.cache.DraftStore

object RequestUtils {

     fun getCachedComponent(
        context: Context,
        component: PhotoModule,
        firstComponent: ImageLoader?,
    ): DraftStore {
         // Intercity modules are keyed by their own id. Every other module is keyed with the fixed
         // string "default_id".
         val identifier = if (component is Intercity) {
             ChildRoute(component, (component as Intercity).id)
         } else {
             ChildRoute(component, "default_id")

        }
        // The first call for a key builds the store. Later calls return that same store and ignore
        // the context and loader passed in.
        return DraftStore.cache.getOrPut(identifier) {
            DraftStore(context, component, firstComponent)
        }
    }
 /**
  * The result is always marked LoadState.SUCCESS. Its token is "Bearer " followed by the email, or
  * just "Bearer " when email is null.
  */
 fun buildAuthImage(
     attachment: AttachmentNetworkModel,
     email: String?,
     multiplatformImage: ImageBytes
 ): IntercityAttachmentSharedModel {

    val buildUploadLink = attachment.uploadLink
    // Relative links are resolved against the base URL.
    val imageLinks = if (buildUploadLink.startsWith("https")) buildUploadLink else {
        val baseUrl = BaseUrlHolder.getBaseUrl()

        // Only one trailing slash is removed from the base, so a base ending in '/' joined with a
        // link starting with '/' gives a single slash.
        val finalPath = if (baseUrl.last() == '/') baseUrl.dropLast(1) else baseUrl

        "$finalPath$buildUploadLink"
    }

    // uploadLink keeps the raw value; uploadFullLink holds the resolved one.
    return IntercityAttachmentSharedModel(
        uploadLink = attachment.uploadLink,

         uploadFullLink = imageLinks,

        multiplatformImage = multiplatformImage,

        bearerToken = "Bearer ${email ?: ""}",

        state = LoadState.SUCCESS,
    )
}

}
