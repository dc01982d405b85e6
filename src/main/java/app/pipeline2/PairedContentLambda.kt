/*
 * Holds two composable bodies chosen by kind. Each reads its changed flags from p3 and takes its
 * inputs from the three captured values. Kind 0 lays out a row: an optional leading slot or a
 * spacer, then a weighted row that holds second under a text style, then third with a lowered
 * alpha. Any other kind wraps the content lambda p1 in a box. That box's scale and alpha start at
 * 0.8 and 0 and are driven by remembered Animatables and tweens, with label semantics from third.
 * Both kinds build each node with the same sequence of ComposeNode setters and fall to
 * composer.R() when composer.O returns false.
 */
package app.pipeline2

import app.actions.ClickAction
import app.animation.Animatable
import app.animation.Animatables
import app.animation.TariffCategory
import app.animation.Tween
import app.composable.ComposableLambda
import app.composable.LambdaUtils
import app.graphics.ColorMath
import app.graphics.ColorValue
import app.layout.Arrangements
import app.layout.BoxMeasurePolicy
import app.layout.RowPolicies
import app.layout.RowScope
import app.layout.Spacers
import app.lists.ListUtils
import app.node.ComposeNode
import app.semantics.SemanticsModifiers
import app.ui.AlignmentCompanion
import app.ui.ComposedModifiers
import app.ui.ContentModifier
import fenralia.ComposeHelpers
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class PairedContentLambda(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {


    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                var changedMask = (p3 as Number).toInt()
                // Bits 2 and 4 carry the scope's flag. When neither is set, the mask gains 4 if
                // composer.g(scope) is true and 2 otherwise, so p3 = 0 with a false check becomes
                // 2.
                if ((changedMask and 6) == 0) {
                    changedMask = changedMask or (if (composer.g(scope)) 4 else 2)
                }
                // Masking with 19 keeps bits 0, 1 and 4. The second argument is false only when
                // bits 1 and 4 are set and bit 0 is clear; for example, mask 18 gives (18 and 19)
                // = 18.
                if (composer.O(changedMask and 1, (changedMask and 19) != 18)) {
                    val vAlign = AlignmentCompanion.CenterVertically
                    val leading = first as ComposableLambda?
                    if (leading == null) {
                        composer.X(1108917613)
                        Spacers.spacer(composer, IntArgument.leadingSpacer)
                        composer.p(false)
                    } else {
                        composer.X(1108983209)
                        val leadingModifier = IntArgument.leadingModifier
                        val leadingPolicy = RowPolicies.rowPolicy(Arrangements.Start, vAlign, composer, 48)
                        val leadingHash = composer.P
                        val leadingLocals = composer.m()
                        val leadingMaterialized = ComposedModifiers.materialize(composer, leadingModifier)
                        val leadingFactory = ComposeNode.Constructor
                        // Node setup order is measure policy, then composition locals, then the
                        // key hash (only when composer.O is true or the hash differs from
                        // composer.L()), then the modifier.
                        composer.b0()
                        if (composer.O) {
                            composer.l(leadingFactory)
                        } else {
                            composer.l0()
                        }
                        androidx.compose.runtime.b_2.E(composer, leadingPolicy, ComposeNode.SetMeasurePolicy)
                        androidx.compose.runtime.b_2.E(composer, leadingLocals, ComposeNode.SetResolvedCompositionLocals)
                        val leadingSetHash = ComposeNode.SetCompositeKeyHash
                        if (composer.O || composer.L() != leadingHash) {
                            ComposeHelpers.setIntAndCompose(leadingHash, composer, leadingHash, leadingSetHash)
                        }
                        androidx.compose.runtime.b_2.E(composer, leadingMaterialized, ComposeNode.SetModifier)
                        val leadingAlpha = LocalAlpha.current
                        val leadingColor = (composer.k(LocalColor.current) as ColorValue).value
                        // On a light palette the leading color gets 1.0f when its luminance
                        // exceeds 0.5; on a dark one it gets 1.0f when luminance is below 0.5;
                        // otherwise 0.87f. For example, luminance 0.8 on a light palette gives
                        // 1.0f, and 0.3 gives 0.87f.
                        androidx.compose.runtime.b_2.a(leadingAlpha.a(if (if ((composer.k(LocalPalette.current) as Palette).isLight()) ColorMath.luminance(leadingColor) > 0.5
                                else ColorMath.luminance(leadingColor) < 0.5) 1.0f else 0.87f), leading, composer, 8)
                        composer.p(true)
                        composer.p(false)
                    }
                    // The middle row takes weight 1f through the outer row scope, applied on top
                    // of the c_2.b modifier.
                    val w2 = scope.weight(androidx.compose.foundation.layout.c_2.b(ContentModifier.Empty, 1f), 1f)
                    val rowPolicy = RowPolicies.rowPolicy(Arrangements.Start, vAlign, composer, 48)
                    val hash = composer.P
                    val locals = composer.m()
                    val materialized = ComposedModifiers.materialize(composer, w2)
                    val factory = ComposeNode.Constructor
                    composer.b0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.l0()
                    }
                    androidx.compose.runtime.b_2.E(composer, rowPolicy, ComposeNode.SetMeasurePolicy)
                    androidx.compose.runtime.b_2.E(composer, locals, ComposeNode.SetResolvedCompositionLocals)
                    val setHash = ComposeNode.SetCompositeKeyHash
                    if (composer.O || composer.L() != hash) {
                        ComposeHelpers.setIntAndCompose(hash, composer, hash, setHash)
                    }
                    androidx.compose.runtime.b_2.E(composer, materialized, ComposeNode.SetModifier)
                    // second runs inside the style read from LocalTypography's value, wrapped in
                    // an o1_2 of kind 5 under a fixed key.
                    TextStyles.provide((composer.k(LocalTypography.current) as Typography).style,
                        LambdaUtils.invoke(-1654084516, androidx.compose.foundation.lazy.layout.o1_2(second as ComposableLambda, 5), composer),
                        composer, 48)
                    composer.p(true)
                    val trailingAlpha = LocalAlpha.current
                    val trailingColor = (composer.k(LocalColor.current) as ColorValue).value
                    // Uses the same rule as the leading alpha with lower values: 0.74f when the
                    // luminance matches the palette side, else 0.6f.
                    androidx.compose.runtime.b_2.a(trailingAlpha.a(if (if ((composer.k(LocalPalette.current) as Palette).isLight()) ColorMath.luminance(trailingColor) > 0.5
                            else ColorMath.luminance(trailingColor) < 0.5) 0.74f else 0.6f),
                        LambdaUtils.invoke(2129753671, androidx.compose.foundation.lazy.layout.o1_2(third as ComposableLambda, 6), composer),
                        composer, 56)
                } else {
                    composer.R()
                }
            }
            else -> {
                val anim = p1 as Function2<Any?, Any?, Any?>
                val composer = p2 as Composer
                var changedMask = (p3 as Number).toInt()
                if ((changedMask and 6) == 0) {
                    changedMask = changedMask or (if (composer.i(anim)) 4 else 2)
                }
                if (composer.O(changedMask and 1, (changedMask and 19) != 18)) {
                    // The tween delay is 75 unless the list from ListUtils.items(first) holds
                    // exactly one item, in which case it is 0.
                    val delay = if (ListUtils.items(first as ArrayList<*>).size != 1) 75 else 0
                    val w1 = TariffCategory.fadeEasing
                    val spec1 = Tween(150, delay, w1)
                    var effect2 = composer.i(null)
                    val spec2 = second as ReauthFallbackHandler
                    effect2 = effect2 or composer.i(spec2)
                    // The ClickAction around spec2 is rebuilt when either composer.i check is true
                    // or the stored value is the sentinel in empty; otherwise the earlier instance
                    // is reused.
                    var remembered = composer.L()
                    val empty = androidx.compose.runtime.k_2.a
                    if (effect2 || remembered === empty) {
                        remembered = ClickAction(12, spec2)
                        composer.i0(remembered)
                    }
                    val spec3 = remembered as Function0<Any?>
                    var rememberedAlpha = composer.L()
                    // The alpha Animatable is recreated only when the stored value is the
                    // sentinel, never on input changes, so its value carries over between calls;
                    // it starts at 0f.
                    if (rememberedAlpha === empty) {
                        rememberedAlpha = Animatables.animatable(0f)
                        composer.i0(rememberedAlpha)
                    }
                    val anim1 = rememberedAlpha as Animatable
                    val effectKey = true
                    val alphaChanged = composer.i(anim1) or composer.h(true) or composer.i(spec1) or composer.g(spec3)
                    var effectFn1 = composer.L()
                    // FadeInEffect is rebuilt when the animatable, the true key, spec1 or spec3
                    // register a change, then passed to b_2.g with key true.
                    if (alphaChanged || effectFn1 === empty) {
                        effectFn1 = FadeInEffect(anim1, spec1, spec3, null)
                        composer.i0(effectFn1)
                    }
                    androidx.compose.runtime.b_2.g(composer, effectKey, effectFn1 as Function2<Any?, Any?, Any?>)
                    val a2 = anim1.state
                    val w5 = TariffCategory.scaleEasing
                    val spec4 = Tween(150, delay, w5)
                    var rememberedScale = composer.L()
                    if (rememberedScale === empty) {
                        // Scale starts at 0.8f and follows the same create-once rule as the alpha
                        // animatable.
                        rememberedScale = Animatables.animatable(0.8f)
                        composer.i0(rememberedScale)
                    }
                    val anim2 = rememberedScale as Animatable
                    val scaleChanged = composer.i(anim2) or composer.h(true) or composer.i(spec4)
                    var effectFn2 = composer.L()
                    if (scaleChanged || effectFn2 === empty) {
                        effectFn2 = ScaleInEffect(anim2, spec4, null)
                        composer.i0(effectFn2)
                    }
                    androidx.compose.runtime.b_2.g(composer, effectKey, effectFn2 as Function2<Any?, Any?, Any?>)
                    val a3 = anim2.state
                    // The scale value goes in the second and third arguments and the alpha value
                    // in the fourth; each is read from its animatable's valueState as a Number.
                    val w8 = androidx.compose.ui.graphics.a_2.b(ContentModifier.Empty,
                        ((a3.valueState as MutableState).value as Number).toFloat(),
                        ((a3.valueState as MutableState).value as Number).toFloat(),
                        ((a2.valueState as MutableState).value as Number).toFloat(), 0f, null,
                        131064)
                    val labelChanged = composer.h(true)
                    val label = third as String
                    val semanticsChanged = labelChanged or composer.g(label)
                    val anyChanged = composer.i(null) or semanticsChanged
                    var cb = composer.L()
                    // LabelSemantics of kind 1 over label is rebuilt when label changes or the
                    // stored value is the sentinel.
                    if (anyChanged || cb === empty) {
                        cb = LabelSemantics(label, 1)
                        composer.i0(cb)
                    }
                    val click = SemanticsModifiers.semantics(w8, false, cb as Function1<Any?, Any?>)
                    // This box node uses TopStart, holds the animated and labelled modifier, and
                    // follows the same setter order as kind 0.
                    val w10 = BoxMeasurePolicy.measurePolicy(AlignmentCompanion.TopStart, false)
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
                    androidx.compose.runtime.b_2.E(composer, w10, ComposeNode.SetMeasurePolicy)
                    androidx.compose.runtime.b_2.E(composer, wrapper, ComposeNode.SetResolvedCompositionLocals)
                    val setHash = ComposeNode.SetCompositeKeyHash
                    if (composer.O || composer.L() != locals) {
                        ComposeHelpers.setIntAndCompose(locals, composer, locals, setHash)
                    }
                    androidx.compose.runtime.b_2.E(composer, materialized, ComposeNode.SetModifier)
                    // Only bits 1 to 3 of the mask are passed on; they carry the flag set for anim
                    // at the top.
                    anim.invoke(composer, changedMask and 0xe)
                    composer.p(true)
                } else {
                    composer.R()
                }
            }
        }
    }
}
