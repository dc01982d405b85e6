/*
 * Holds a pair of va_2 dimensions. Equality and hashing use both fields, so equal sizes match as
 * map or set keys.
 */
package app.dimension

import app.ui4.va_2

/** A size made of a width and a height. */
class Size2(
    val width: va_2,
    val height: va_2,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Size2) return false
        if (width != other.width) return false
        if (height != other.height) return false

        return true
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        // Uses the standard 31-multiplier combine, so swapping width and height usually changes
        // the hash.
        result = 31 * result + height.hashCode()
        return result
    }

    override fun toString(): String = "Size(width=$width, height=$height)"

    companion object {
        val EMPTY = Size2(Undefined.UNDEFINED, Undefined.UNDEFINED)
    }
}
