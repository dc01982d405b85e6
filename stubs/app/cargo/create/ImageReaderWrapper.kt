// Stands in for CameraX's AndroidImageReaderProxy (app.cargo.create.ImageReaderWrapper): the platform ImageReader
// that a capture's images are read from.
package app.cargo.create

import android.media.ImageReader

class ImageReaderWrapper(@JvmField val imageReader: ImageReader)
