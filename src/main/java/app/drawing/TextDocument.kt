/*
 * Holds one block of styled text and compares by value. Every style setting, font list and
 * text-box size is fixed at construction. equals and hashCode read the same fourteen properties.
 */
package app.drawing

import app.graphics.Brush
import fenralia.ComposeHelpers

/**
 * Entries of fonts may be null. The fill and stroke brushes may also be absent, and a null brush
 * is compared and hashed as absent.
 */
class TextDocument(
    val text: String,
    val fonts: List<Font?>,
    val justification: Int,
    val fillColor: Brush?,
    val fillOpacity: Float,
    val strokeColor: Brush?,
    val strokeWidth: Float,
    val tracking: Float,
    val fontSize: Int,
    val fontWeight: Int,
    val baselineShift: Float,
    val boxWidth: Float,
    val boxHeight: Float,
    val lineSpacing: Float,
) : ContentItem() {

    /**
     * An exact class match is required, so an instance of any subclass is never equal to a
     * TextDocument. Floats are compared with ==, so a NaN field makes two documents unequal, while
     * 0f and -0f count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return (
            other != null
                && TextDocument::class.java == other.javaClass
                && text == (other as TextDocument).text
                && fillColor == other.fillColor
                && fillOpacity == other.fillOpacity
                && strokeColor == other.strokeColor
                && strokeWidth == other.strokeWidth
                && tracking == other.tracking
                && fontSize == other.fontSize
                && fontWeight == other.fontWeight
                && baselineShift == other.baselineShift
                && boxWidth == other.boxWidth
                && boxHeight == other.boxHeight
                && lineSpacing == other.lineSpacing
                && justification == other.justification
                && fonts == other.fonts
        )
    }

    // combineFloatHash already multiplies its result by 31.
    override fun hashCode(): Int {
        // The hash folds in each field in turn, mostly multiplying the running value by 31.
        // Several steps lean on combineFloatHash doing the multiplication instead.
        var result = text.hashCode()
        result = result * 31 + fonts.hashCode()
        result = result * 31 + (fillColor?.hashCode() ?: 0)
        result = ComposeHelpers.combineFloatHash(other = fillOpacity, result = result * 31, multiplier = 31)
        result += (strokeColor?.hashCode() ?: 0)
        result = ComposeHelpers.combineFloatHash(other = strokeWidth, result = result * 31, multiplier = 31)
        result = ComposeHelpers.combineFloatHash(other = tracking, result = result, multiplier = 31)
        result += fontSize
        result = result * 31 + fontWeight
        result = ComposeHelpers.combineFloatHash(other = baselineShift, result = result * 31, multiplier = 31)
        result = ComposeHelpers.combineFloatHash(other = boxWidth, result = result, multiplier = 31)
        result = ComposeHelpers.combineFloatHash(other = boxHeight, result = result, multiplier = 31)
        result = ComposeHelpers.combineFloatHash(other = lineSpacing, result = result, multiplier = 31)
        // justification is added last with no further multiplication.
        result += justification
        return result
    }
}
