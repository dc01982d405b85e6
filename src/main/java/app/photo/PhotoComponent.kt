/*
 * Holds a photo, its photo module and an optional callback that accepts any value.
 */
package app.photo

import app.bottomsheet.ServiceRegistry
import app.photo2.Photo
import app.photo2.PhotoModule

class PhotoComponent(
    dependencies: ServiceRegistry,
    val photo: Photo,
    val dependencies2: ((Any?) -> Unit)?,
    val photoModule: PhotoModule,
)
