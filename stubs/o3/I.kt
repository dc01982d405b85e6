// Stands in for ContentScale.Companion under its R8 name (o3.i), its constants in declaration order: a = Crop,
// b = Fit, c = FillHeight, d = FillWidth, e = Inside, f = None, g = FillBounds.
package o3

import androidx.compose.ui.layout.ContentScale

object i {
    @JvmField val a: ContentScale = ContentScale.Crop
    @JvmField val b: ContentScale = ContentScale.Fit
    @JvmField val c: ContentScale = ContentScale.FillHeight
    @JvmField val d: ContentScale = ContentScale.FillWidth
    @JvmField val e: ContentScale = ContentScale.Inside
    @JvmField val f: ContentScale = ContentScale.None
    @JvmField val g: ContentScale = ContentScale.FillBounds
}
