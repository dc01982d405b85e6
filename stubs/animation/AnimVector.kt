// Stands in for the members of Compose's AnimationVector (androidx.compose.animation.core) the code
// calls; the per-dimension access the library keeps internal is read through the public 1D-4D vector
// types.
@file:JvmName("AnimVectors")
package animation

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.AnimationVector3D
import androidx.compose.animation.core.AnimationVector4D

fun AnimationVector.size(): Int = when (this) {
    is AnimationVector1D -> 1
    is AnimationVector2D -> 2
    is AnimationVector3D -> 3
    is AnimationVector4D -> 4
    else -> 0
}

operator fun AnimationVector.get(index: Int): Float = when (this) {
    is AnimationVector1D -> value
    is AnimationVector2D -> if (index == 0) v1 else v2
    is AnimationVector3D -> when (index) { 0 -> v1; 1 -> v2; else -> v3 }
    is AnimationVector4D -> when (index) { 0 -> v1; 1 -> v2; 2 -> v3; else -> v4 }
    else -> 0f
}

/**
 * Writes [value] at [index] (the value comes first, as the callers write it). The library keeps the
 * setters internal, so the dimension's field is written directly.
 */
fun AnimationVector.set(value: Float, index: Int) {
    val name = if (this is AnimationVector1D) "value" else "v${index + 1}"
    javaClass.getDeclaredField(name).apply { isAccessible = true }.setFloat(this, value)
}

/** A zeroed vector of the same dimension. */
fun AnimationVector.newVector(): AnimationVector = when (this) {
    is AnimationVector1D -> AnimationVector1D(0f)
    is AnimationVector2D -> AnimationVector2D(0f, 0f)
    is AnimationVector3D -> AnimationVector3D(0f, 0f, 0f)
    else -> AnimationVector4D(0f, 0f, 0f, 0f)
}
