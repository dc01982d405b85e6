@file:JvmName("R2")
// Stand-in for R8-renamed androidx.compose.ui classes (package r2): Modifier and Alignment members,
// Modifier.Companion (n_2), Alignment.Companion (c_2) (the merged ComposedModifierKt/ZIndex a_2 is Java).
package r2

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/** Modifier.then(other) */
fun Modifier.j(other: Modifier): Modifier = then(other)

/** Modifier.Companion */
object n_2 {
    @JvmField val a: Modifier = Modifier
}

/** Alignment.Companion, in declaration order */
object c_2 {
    @JvmField val a: Alignment = Alignment.TopStart
    @JvmField val b: Alignment = Alignment.TopCenter
    @JvmField val c: Alignment = Alignment.TopEnd
    @JvmField val d: Alignment = Alignment.CenterStart
    @JvmField val e: Alignment = Alignment.Center
    @JvmField val f: Alignment = Alignment.CenterEnd
    @JvmField val g: Alignment = Alignment.BottomStart
    @JvmField val h: Alignment = Alignment.BottomCenter
    @JvmField val i: Alignment = Alignment.BottomEnd
    @JvmField val j: Alignment.Vertical = Alignment.Top
    @JvmField val k: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val l: Alignment.Vertical = Alignment.Bottom
    @JvmField val m: Alignment.Horizontal = Alignment.Start
    @JvmField val n: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val o: Alignment.Horizontal = Alignment.End
    /** MotionDurationScale's context key, which R8 merged into this holder. */
    @JvmField val p: androidx.compose.ui.MotionDurationScale.Key = androidx.compose.ui.MotionDurationScale.Key
}

/** Alignment.align(size, space, layoutDirection) on packed IntSizes, giving the packed IntOffset */
fun Alignment.a(size: Long, space: Long, layoutDirection: LayoutDirection): Long {
    val o = align(IntSize((size shr 32).toInt(), size.toInt()), IntSize((space shr 32).toInt(), space.toInt()), layoutDirection)
    return (o.x.toLong() shl 32) or (o.y.toLong() and 0xFFFFFFFFL)
}

