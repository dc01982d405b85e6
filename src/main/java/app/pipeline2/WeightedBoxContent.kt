/*
 * The composable body of a surface. It resolves a color from the captured color, alpha and
 * LocalDensity value, then builds a surface modifier from shape, border and elevation. It adds
 * semantics and a pointer input element, and emits one TopStart box node around content.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.pipeline2

import androidx.compose.ui.input.pointer.SuspendPointerInputElement
import app.composable.ComposableLambda
import app.compose.render.BorderStroke
import app.graphics.Shape
import app.layout.BoxMeasurePolicy
import app.node.ComposeNode
import app.pointer.ComposeUtils
import app.pointer.PointerSuspend
import app.semantics.SemanticsModifiers
import app.ui.AlignmentCompanion
import app.ui.ComposedModifiers
import app.ui.Modifier
import fenralia.ComposeHelpers
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer

class WeightedBoxContent(val modifier: Modifier, val style: Shape, val color: Long, val alpha: Float, val shape: BorderStroke?, val elevation: Float, val content: ComposableLambda) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {


    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        // The second argument is false only when bit 1 is set and bit 0 is clear, for example
        // changed = 2.
        if (composer.O(changed and 1, (changed and 3) != 2)) {
            val density = composer.k(LocalDensity.current) as DensityProvider
            // The final color depends on density and alpha as well as the captured color, resolved
            // through ButtonDefaults.compose.
            val surfaceColor = ButtonDefaults.compose(color, density, alpha, composer)
            val border = shape
            val surfaceElevation = elevation
            val w1 = SemanticsModifiers.semantics(ButtonDefaults.surfaceModifier(modifier, style, surfaceColor, border, surfaceElevation), false, SemanticsBlocks.surface)
            val unit = Unit
            val handler = PointerHandler(
                2,
                null
            )
            val emptyEvent = ComposeUtils.empty
            // The pointer input element is keyed on Unit, which never changes, so the key alone
            // never restarts the PointerHandler of kind 2.
            val click = w1.then(SuspendPointerInputElement(unit, null, PointerSuspend(handler), 6))
            // Passes true as the second argument, where TextLabels passes false for its boxes.
            val alignment = BoxMeasurePolicy.measurePolicy(AlignmentCompanion.TopStart, true)
            val locals = composer.P
            val wrapper = composer.m()
            val materialized = ComposedModifiers.materialize(composer, click)
            val factory = ComposeNode.Constructor
            composer.b0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.l0()
            }
            androidx.compose.runtime.b_2.E(composer, alignment, ComposeNode.SetMeasurePolicy)
            androidx.compose.runtime.b_2.E(composer, wrapper, ComposeNode.SetResolvedCompositionLocals)
            val setHash = ComposeNode.SetCompositeKeyHash
            if (composer.O || composer.L() != locals) {
                ComposeHelpers.setIntAndCompose(locals, composer, locals, setHash)
            }
            androidx.compose.runtime.b_2.E(composer, materialized, ComposeNode.SetModifier)
            val zero = 0
            // Content gets changed 0, not this lambda's flags.
            content.invoke(composer, zero)
            composer.p(true)
        } else {
            composer.R()
        }
    }
}
