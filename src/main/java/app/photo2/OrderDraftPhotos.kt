package app.photo2

/** The photos of the order draft (a courier order's parcel photos). */
object OrderDraftPhotos : PhotoModule
