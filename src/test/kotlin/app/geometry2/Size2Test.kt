package app.geometry2

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** A packed size holds its width in the high half and its height in the low half, as toString shows them. */
class Size2Test {
    @Test
    fun widthIsTheHighHalfAndHeightTheLow() {
        val packed = (3f.toRawBits().toLong() shl 32) or (4f.toRawBits().toLong() and 0xFFFFFFFFL)
        assertEquals("Size(3.0, 4.0)", Size2.packedToString(packed))
        assertEquals(3f, Size2.getWidth(packed), 0f)
        assertEquals(4f, Size2.getHeight(packed), 0f)
    }

    @Test
    fun sizeWithTwoPositiveDimensionsIsNotEmpty() {
        val packed = (1f.toRawBits().toLong() shl 32) or (2f.toRawBits().toLong() and 0xFFFFFFFFL)
        assertFalse(Size2.isEmpty(packed))
    }
}
