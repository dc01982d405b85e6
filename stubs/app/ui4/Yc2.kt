// Stands in for the R8-bucketed image-source holder app.ui4.yc_2: what an image is loaded from
// ([e]: a photo's bytes when it has them, else its address), as the image loader takes it.
package app.ui4

import app.photo2.Photo

class yc_2(@JvmField val e: Any?) {
    companion object {
        /** The source of [photo]'s image. */
        @JvmStatic
        fun c(photo: Photo): yc_2 = yc_2(photo.byteArray ?: photo.url)
    }
}
