/*
 * Applies one of three photo operations to its argument, chosen by kind. Kind 0 adds each
 * ByteArray in items to a FormBuilder as a JPEG part. Kind 1 appends new draft photos to an order
 * draft. Any other kind swaps in updated photos by id.
 */
package app.auth

import app.order.network.OrderSharedModel as OrderDraft
import app.order.network.DraftPhoto as OrderLine
import de0.*
import io.ktor.client.request.forms.FormBuilder
import io.ktor.http.HeadersBuilder

class PhotoPartsTransform(
    private val items: ArrayList<*>,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> {
            val builder = o as FormBuilder
            items.forEachIndexed { i, value ->
                val photo = value as ByteArray
                val headers = HeadersBuilder(8).apply {
                    // The index gives each part its own filename; for example, the third photo
                    // becomes photo_2.jpg.
                    P0("Content-Disposition", "filename=\"photo_$i.jpg\"")
                    P0("Content-Type", "image/jpeg")
                }.d1()

                builder.a.add(zd0.g_2(photo, headers))
            }
            Unit
        }

        1 -> {
            val order = o as OrderDraft
            val existingPhotos = order.photos
            @Suppress("UNCHECKED_CAST")
            val newPhotos = items as ArrayList<OrderLine>
            // Duplicates are judged by the hashCode of each image's bytes array. A photo with no
            // image maps to null, so a new imageless photo is dropped whenever an existing photo
            // also has no image.
            val existingHashes = existingPhotos.map { it.image?.bytes?.hashCode() }
            val filteredItems = newPhotos.filterNot { photo ->
                val photoHash = photo.image?.bytes?.hashCode()
                existingHashes.contains(
                    photoHash
                )
            }
            val photos = order.copy(
                photos = existingPhotos + filteredItems
            )
            photos
        }

        else -> {
            val order = o as OrderDraft
            val updatedPhotos = items
            // The order and count of the existing photos are kept, and items with no matching id
            // are not added.
            order.copy(
                photos = order.photos.map { existingPhoto ->
                    updatedPhotos.firstOrNull {
                        (it as OrderLine).id == existingPhoto.id
                    } as OrderLine? ?: existingPhoto
                }
            )
        }
    }
}
