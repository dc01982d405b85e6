package app.image

import android.graphics.Bitmap
import app.state.BaseState

/** The image viewer's state: the picture shown (null while it loads). */
data class ImageState(val bitmap: Bitmap? = null) : BaseState()
