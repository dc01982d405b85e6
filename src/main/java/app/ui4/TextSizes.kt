package app.ui4

import android.content.res.Resources
import android.util.TypedValue

/** The platform's default text size (14 sp) in pixels, by the system display metrics. */
fun defaultTextSizePx(): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, Resources.getSystem().displayMetrics)
