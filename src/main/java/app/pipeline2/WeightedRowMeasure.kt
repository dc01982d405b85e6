/*
 * A measure lambda that measures p2 with constraints built from twice the rounded spacing. It
 * shrinks the reported height by that amount and places the child through ModifyLambda kind 0.
 */
package app.pipeline2

import app.measure.Constraints
import app.measure.MeasureScope
import app.unit.ConstraintsKt
import app.unit.Density
import kotlin.jvm.internal.Lambda

class WeightedRowMeasure(val spacing: Float) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {


    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val scope = p1 as MeasureScope
        val measurable = p2 as Constraints
        val packed = (p3 as Density).packed
        val roundToPx = scope.roundToPx(spacing)
        val sum = roundToPx + roundToPx
        val fixed = ConstraintsKt.fixed(0, sum, packed)
        val placeable = measurable.measure(fixed)
        // For example, spacing that rounds to 8 px with a child height of 100 gives a layout
        // height of 84, with the child placed at y = -8.
        val height = placeable.height - sum
        val sizeX = placeable.width
        val lambda = ModifyLambda(placeable, roundToPx, 0)
        return scope.layout(sizeX, height, emptyMap(), lambda)
    }
}
