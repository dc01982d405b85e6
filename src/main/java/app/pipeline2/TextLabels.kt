/*
 * Two composables that build layout nodes by hand. LabelAndText places optional title and text
 * slots, each in its own TopStart box tagged with a string, inside a weight-1 node measured by
 * LabelLayoutPolicy. WeightedSurface wraps leading, trailing and title content in a
 * TitledContentLambda and hands it to ButtonDefaults.surface with remapped changed bits. Each
 * method ends by storing an object with its original arguments on composer.t() when that is
 * non-null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.pipeline2

import androidx.compose.foundation.layout.LayoutWeightElement
import app.alignment.AlignModifiers
import app.checks.Preconditions
import app.composable.ComposableLambda
import app.composable.LambdaUtils
import app.dimens.DpUtils
import app.layout.BoxMeasurePolicy
import app.node.ComposeNode
import app.shapes.CornerShape
import app.ui.AlignmentCompanion
import app.ui.ComposedModifiers
import app.ui.ContentModifier
import app.ui.Modifier
import fenralia.ComposeHelpers
import androidx.compose.runtime.Composer

object TextLabels {
    @JvmStatic
    fun LabelAndText(title: ComposableLambda?, text: ComposableLambda?, composer: Composer, changed: Int) {
        composer.Z(-555573207)
        // Title adds 0x20 if composer.i(title) is true and 16 otherwise; text adds 0x100 or 0x80.
        // Both are ORed onto the caller's bits.
        val localChanged = (if (composer.i(title)) 0x20 else 16) or changed or (if (composer.i(text)) 0x100 else 0x80)
        // Masking with 0x93 keeps bits 0, 1, 4 and 7, and the second argument is false only for
        // 146. For example, changed = 2 with both checks false gives 2 | 16 | 0x80 = 146.
        if (composer.O(localChanged and 1, (localChanged and 0x93) != 146)) {
            if (!(1.0f > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
            }
            // Weight 1 with fill false for the whole label node.
            val element = LayoutWeightElement(1.0f, false)
            val policy = LabelLayoutPolicy.instance
            val hash = composer.P
            val locals = composer.m()
            val materialized = ComposedModifiers.materialize(composer, element)
            val factory = ComposeNode.Constructor
            composer.b0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.l0()
            }
            val setMeasurePolicy = ComposeNode.SetMeasurePolicy
            androidx.compose.runtime.b_2.E(composer, policy, setMeasurePolicy)
            val setLocals = ComposeNode.SetResolvedCompositionLocals
            androidx.compose.runtime.b_2.E(composer, locals, setLocals)
            val setHash = ComposeNode.SetCompositeKeyHash
            if (composer.O || composer.L() != hash) {
                ComposeHelpers.setIntAndCompose(hash, composer, hash, setHash)
            }
            val setModifier = ComposeNode.SetModifier
            androidx.compose.runtime.b_2.E(composer, materialized, setModifier)
            val topStart = AlignmentCompanion.TopStart
            val start = AlignmentCompanion.Start
            // A null title makes no box; the two branches pass X keys that differ by one.
            if (title == null) {
                composer.X(1317321954)
                composer.p(false)
            } else {
                composer.X(1317321955)
                // A Start-aligned box whose modifier is titleModifier paired with the string
                // "title" through a_2.c.
                val titleBox = AlignModifiers.align(start, androidx.compose.ui.layout.a_2.c(titleModifier, "title"))
                val boxPolicy = BoxMeasurePolicy.measurePolicy(topStart, false)
                val boxHash = composer.P
                val boxLocals = composer.m()
                val boxModifier = ComposedModifiers.materialize(composer, titleBox)
                composer.b0()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.l0()
                }
                androidx.compose.runtime.b_2.E(composer, boxPolicy, setMeasurePolicy)
                androidx.compose.runtime.b_2.E(composer, boxLocals, setLocals)
                if (composer.O || composer.L() != boxHash) {
                    ComposeHelpers.setIntAndCompose(boxHash, composer, boxHash, setHash)
                }
                androidx.compose.runtime.b_2.E(composer, boxModifier, setModifier)
                // Title is invoked with changed 0, not the caller's flags.
                title.invoke(composer, 0)
                composer.p(true)
                composer.p(false)
            }
            if (text == null) {
                composer.X(1317454758)
                composer.p(false)
            } else {
                composer.X(1317454759)
                // Same as the title slot but with textModifier and the string "text".
                val textBox = AlignModifiers.align(start, androidx.compose.ui.layout.a_2.c(textModifier, "text"))
                val boxPolicy = BoxMeasurePolicy.measurePolicy(topStart, false)
                val boxHash = composer.P
                val boxLocals = composer.m()
                val boxModifier = ComposedModifiers.materialize(composer, textBox)
                composer.b0()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.l0()
                }
                androidx.compose.runtime.b_2.E(composer, boxPolicy, setMeasurePolicy)
                androidx.compose.runtime.b_2.E(composer, boxLocals, setLocals)
                if (composer.O || composer.L() != boxHash) {
                    ComposeHelpers.setIntAndCompose(boxHash, composer, boxHash, setHash)
                }
                androidx.compose.runtime.b_2.E(composer, boxModifier, setModifier)
                text.invoke(composer, 0)
                composer.p(true)
                composer.p(false)
            }
            composer.p(true)
        } else {
            composer.R()
        }
        val scope = composer.t()
        if (scope != null) {
            // Stores a j0_2 of kind 4 holding the caller's original changed value, not
            // localChanged.
            scope.d = androidx.compose.foundation.lazy.layout.j0_2(title, text, changed, 4)
        }
    }

    @JvmStatic
    fun WeightedSurface(title: ComposableLambda?, content: Modifier, leading: ComposableLambda?, trailing: ComposableLambda?, shape: CornerShape, color: Long, alpha: Long, composer: Composer, changed: Int) {
        composer.Z(-453679601)
        val localChanged = changed or (if (composer.i(title)) 4 else 2) or (if (composer.g(content)) 0x20 else 16) or (if (composer.i(leading)) 0x100 else 0x80) or (if (composer.i(trailing)) 0x800 else 0x400) or (if (composer.g(shape)) 0x4000 else 0x2000) or (if (composer.f(color)) 0x20000 else 0x10000) or (if (composer.f(alpha)) 0x100000 else 0x80000)
        // Masking with 0x92493 keeps bit 0 plus the bit each argument gets when its check is false
        // (2, 16, 0x80, 0x400, 0x2000, 0x10000, 0x80000). The second argument is false only when
        // exactly those seven bits are set, which is 599186.
        if (composer.O(localChanged and 1, (0x92493 and localChanged) != 599186)) {
            composer.T()
            if ((changed and 1) != 0 && !composer.z()) {
                composer.R()
            }
            composer.q()
            // Leading, trailing and title are captured in a TitledContentLambda of kind 0 under a
            // fixed key.
            val inner = LambdaUtils.invoke(629950291, TitledContentLambda(leading, trailing, title, 0), composer)
            val shifted = localChanged shr 9
            // Remaps flags to surface's argument slots of three bits each. Content's 16/0x20 shift
            // right by 3 to 2/4. Shape's 0x2000/0x4000, color's 0x10000/0x20000 and alpha's
            // 0x80000/0x100000 shift right by 9 into 0x70, 0x380 and 0x1c00. 0x180000 sets two
            // bits in the slot of the seventh argument, inner.
            ButtonDefaults.surface(content, shape, color, alpha, null, 0f, inner, composer, ((localChanged shr 3) and 0xe) or 0x180000 or (shifted and 0x70) or (shifted and 0x380) or (shifted and 0x1c00), 48)
        } else {
            composer.R()
        }
        val scope = composer.t()
        if (scope != null) {
            scope.d = WeightedSurfaceRestart(title, content, leading, trailing, shape, color, alpha, changed)
        }
    }

    @JvmField
    val titleModifier = androidx.compose.foundation.layout.b_2.o(ContentModifier.Empty, 24f, 0f, 24f, 0f, 10)
    @JvmField
    val textModifier = androidx.compose.foundation.layout.b_2.o(ContentModifier.Empty, 24f, 0f, 24f, 28f, 2)
    @JvmField
    val largeSpacing = DpUtils.pack(40)
    @JvmField
    val smallSpacing = DpUtils.pack(36)
    @JvmField
    val mediumSpacing = DpUtils.pack(38)
}
