/*
 * Carries a photo, its module and an optional any-value callback as an AbstractCollection2 that is
 * also an AddressStore.
 */
package app.photo

import app.events3.AbstractCollection2
import app.events3.AddressStore
import app.photo2.Photo
import app.photo2.PhotoModule

class PhotoContext(
    val photo: Photo,
    val dependencies: ((Any?) -> Unit)?,
    val photoModule: PhotoModule,
) : AbstractCollection2(), AddressStore
