package app.image

/** An image as its encoded bytes, as picked or shot on the device, before upload. */
class ImageBytes(val bytes: ByteArray)
