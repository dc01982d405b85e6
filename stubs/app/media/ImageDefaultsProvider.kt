// Stand-in for Coil's default request options under the name R8 gave their holder in app.media.
package app.media

import app.request.ImageDefaults

object ImageDefaultsProvider {
    @JvmField
    val DEFAULTS: ImageDefaults = ImageDefaults.defaults(ImageUtils.DEFAULT_CONFIG)
}
