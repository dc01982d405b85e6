/*
 * Stacks an optional child with layoutId "title" above an optional child with layoutId "text",
 * placing both by baselines rather than by their boxes. The title's first baseline sits at a fixed
 * distance from the top. The text's first baseline sits at a fixed distance below the title's last
 * baseline, or from the top when there is no title. The layout is as wide as the wider child. A
 * missing child or missing baseline counts as 0.
 */
package app.pipeline2

import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints

object TitleTextMeasurePolicy : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Linear search for the first child with id "title"; a duplicate id after it is ignored,
        // and no match leaves found null.
        val size = measurables.size
        var textExtent = 0
        var titleIndex = 0
        var found: Measurable?
        while (true) {
            if (titleIndex >= size) {
                found = null
                break
            }
            found = measurables[titleIndex]
            if (found.layoutId == "title") break
            titleIndex++
        }
        val titleMeasurable = found
        val titlePlaceable = if (titleMeasurable != null) {
            // Dropping minHeight lets the title be shorter than the parent's minimum height.
            titleMeasurable.measure(constraints.copy(minHeight = 0))
        } else {
            null
        }

        val size1 = measurables.size
        var textIndex = 0
        var foundText: Measurable?
        while (true) {
            if (textIndex >= size1) {
                foundText = null
                break
            }
            foundText = measurables[textIndex]
            if (foundText.layoutId == "text") break
            textIndex++
        }
        val textMeasurable = foundText
        val textPlaceable = if (textMeasurable != null) {
            textMeasurable.measure(constraints.copy(minHeight = 0))
        } else {
            null
        }

        val max = Math.max(titlePlaceable?.width ?: 0, textPlaceable?.width ?: 0)
        val titleFirstBaseline = if (titlePlaceable != null) {
            val baseline = titlePlaceable[FirstBaseline]
            // Int.MIN_VALUE is returned when the placeable has no such alignment line; it is
            // treated as 0.
            if (baseline == Int.MIN_VALUE) 0 else baseline
        } else {
            0
        }
        val titleLastBaseline = if (titlePlaceable != null) {
            val baseline = titlePlaceable[LastBaseline]
            if (baseline == Int.MIN_VALUE) 0 else baseline
        } else {
            0
        }
        // Shifts the title so its first baseline lands at the fixed distance. For example, 28px
        // minus a baseline of 20 gives an offset of 8; a baseline deeper than the distance makes
        // the offset negative.
        val titleOffset = TitleBaselineDistanceFromTop.roundToPx() - titleFirstBaseline
        val textFirstBaseline = if (textPlaceable != null) {
            val baseline = textPlaceable[FirstBaseline]
            if (baseline != Int.MIN_VALUE) baseline else 0
        } else {
            0
        }
        val textBaselineDistance = if (titlePlaceable == null) TextBaselineDistanceFromTop.roundToPx() else TextBaselineDistanceFromTitle.roundToPx()
        val titleBottom = if (titlePlaceable != null) titlePlaceable.height + titleOffset else 0
        // With no title: a 20px distance and a text baseline of 14 give an offset of 6. With title
        // offset 8 and last baseline 40, the same text gets 8 + 40 - 14 + 20 = 54, so its baseline
        // sits at 68.
        val textOffset = if (titlePlaceable == null) {
            textBaselineDistance - textFirstBaseline
        } else {
            (if (titleLastBaseline == 0) titleBottom - textFirstBaseline else titleOffset + titleLastBaseline - textFirstBaseline) + textBaselineDistance
        }
        if (textPlaceable != null) {
            // textExtent is how far the text reaches below the title's bottom. With no title,
            // titleLastBaseline is 0, so the first branch applies.
            textExtent = if (titleLastBaseline == 0) {
                textPlaceable.height + textBaselineDistance - textFirstBaseline
            } else {
                val textBottom = textPlaceable.height + textBaselineDistance - textFirstBaseline
                // textExtent briefly holds the title height here, then is overwritten by the
                // branch result. For example, title height 50 and last baseline 40, text height
                // 30, baseline 14 and distance 20 give 36 - (50 - 40) = 26.
                if (titlePlaceable != null) textExtent = titlePlaceable.height
                textBottom - (textExtent - titleLastBaseline)
            }
        }
        // Continuing the example: title bottom 50 + 8 = 58, plus 26, gives 84. This matches the
        // text's offset of 54 plus its height of 30.
        val layoutHeight = titleBottom + textExtent
        return layout(
            max,
            layoutHeight,
            emptyMap()
        ) {
            // Both children are placed at x = 0 and offset only vertically.
            titlePlaceable?.placeRelative(0, titleOffset)
            textPlaceable?.placeRelative(0, textOffset)
        }
    }
}
