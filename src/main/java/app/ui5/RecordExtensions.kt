/*
 * Two HttpRequestBuilder extensions store a non-null value's toString() text under a key, each
 * into a different target. sampleGrid builds a width-by-height BitMatrix from a source grid, one
 * row at a time. For each row it lays out the centre of every output cell and maps each centre
 * through the nine transform coefficients. It then pulls points that land just past the grid edge
 * back onto it, working in from both ends, and copies each sampled bit into the result. Points
 * further out raise ZXing's NotFoundException.
 */
package app.ui5


import de0.*
import ok.a
import ok.b
import ok.f
import com.google.zxing.common.BitMatrix
import io.ktor.client.request.HttpRequestBuilder
/**
 * Nothing is stored for a null value. For a non-null value, a null key fails at key!! with
 * NullPointerException, so a null key passes only when the value is null too.
 */
fun HttpRequestBuilder.putValue(key: String?, value: Any?) {
    if (value != null) {
        val text = value.toString()
        this.c.P0(key!!, text)
    }
}

/**
 * Unlike putValue, this writes into this.a.i rather than this.c, and first runs the key through
 * de0.c_2.f with false and the text with true. The cast throws ClassCastException if that target
 * is not a de0.d0_2.
 */
fun HttpRequestBuilder.putSanitizedValue(key: String, value: Any?) {
    if (value != null) {
        val parameters = this.a.i
        val text = value.toString()
        val encodedKey = de0.c_2.f(key, false)
        val encodedValue = de0.c_2.f(text, true)
        (parameters as de0.d0_2).P0(encodedKey, encodedValue)
    }
}

@Throws(com.google.zxing.NotFoundException::class)
fun sampleGrid(
    grid: BitMatrix,
    width: Int,
    height: Int,
    transform: ok.e_2
): BitMatrix {
    // A zero or negative size throws ZXing's NotFoundException before any allocation.
    if (width <= 0 || height <= 0) {
        throw com.google.zxing.NotFoundException.getNotFoundInstance()
    }
    val result = BitMatrix(width, height)
    // Points are interleaved x,y pairs, so each row needs two floats per output column.
    val pointCount = width * 2
    val points = FloatArray(pointCount)
    for (row in 0 until height) {
        val rowCenter = row + 0.5f
        var column = 0
        while (column < pointCount) {
            // Each x is the centre of its column. For width 3 the row holds x values 0.5, 1.5 and
            // 2.5, each paired with row + 0.5.
            points[column] = (column / 2) + 0.5f
            points[column + 1] = rowCenter
            column += 2
        }
        val maxOffset = pointCount - 1
        var offset = 0
        while (offset < maxOffset) {
            val pointX = points[offset]
            val pointY = points[offset + 1]
            // Projective mapping: x' = (a·x + d·y + g) / (c·x + f·y + i) and y' = (b·x + e·y + h)
            // over the same denominator, written back into the same slots.
            val denominator = transform.f * pointY + transform.c * pointX + transform.i
            points[offset] = (transform.d * pointY + transform.a * pointX + transform.g) / denominator
            points[offset + 1] = (transform.e * pointY + transform.b * pointX + transform.h) / denominator
            offset += 2
        }

        // Nudge points lying just outside the image back onto its border, from the start and from the end
        val gridWidth = grid.a
        val gridHeight = grid.b
        var nudged = true
        offset = 0
        // The pass stops after the first pair in which neither coordinate was changed; pairs
        // further in are only caught by the try/catch during sampling.
        while (offset < maxOffset && nudged) {
            // toInt() truncates toward zero. So x = -0.7 becomes 0 and is left alone, x = -1.5
            // becomes -1 and is set to 0, and x = -2.1 becomes -2 and throws.
            val x = points[offset].toInt()
            val y = points[offset + 1].toInt()
            if (x < -1 || x > gridWidth || y < -1 || y > gridHeight) {
                throw com.google.zxing.NotFoundException.getNotFoundInstance()
            }
            if (x == -1) {
                points[offset] = 0.0f
                nudged = true
            } else if (x != gridWidth) {
                nudged = false
            } else {
                points[offset] = (gridWidth - 1).toFloat()
                nudged = true
            }
            if (y == -1) {
                points[offset + 1] = 0.0f
                nudged = true
            } else if (y == gridHeight) {
                points[offset + 1] = (gridHeight - 1).toFloat()
                nudged = true
            }
            offset += 2
        }
        nudged = true
        offset = pointCount - 2
        while (offset >= 0 && nudged) {
            val x = points[offset].toInt()
            val y = points[offset + 1].toInt()
            if (x < -1 || x > gridWidth || y < -1 || y > gridHeight) {
                throw com.google.zxing.NotFoundException.getNotFoundInstance()
            }
            if (x == -1) {
                points[offset] = 0.0f
                nudged = true
            } else if (x != gridWidth) {
                nudged = false
            } else {
                points[offset] = (gridWidth - 1).toFloat()
                nudged = true
            }
            if (y == -1) {
                points[offset + 1] = 0.0f
                nudged = true
            } else if (y == gridHeight) {
                points[offset + 1] = (gridHeight - 1).toFloat()
                nudged = true
            }
            offset -= 2
        }

        var sampleOffset = 0
        while (sampleOffset < pointCount) {
            try {
                if (grid.b(points[sampleOffset].toInt(), points[sampleOffset + 1].toInt())) {
                    result.f(sampleOffset / 2, row)
                }
            } catch (e: ArrayIndexOutOfBoundsException) {
                // An out-of-range read that grid.b reports as ArrayIndexOutOfBoundsException is
                // turned into the same ZXing's NotFoundException the range checks throw.
                throw com.google.zxing.NotFoundException.getNotFoundInstance()
            }
            sampleOffset += 2
        }
    }
    return result
}
