package app.ui4

import android.graphics.Bitmap

/**
 * The bitmap as the map takes a marker icon: a mutable ARGB_8888 copy (the loaded image may be
 * in another config, and the map recolours and rotates its icons).
 */
fun Bitmap.prepareIcon(): Bitmap = copy(Bitmap.Config.ARGB_8888, true)
