/*
 * Builds a layout node by hand and places inside it an animated block whose visibility follows
 * state.canReceiveCode. The node gets a box measure policy with the default alignment, the
 * composer's current key hash, its locals and a modifier that carries padding. Then three things
 * go to the animation call labelled "buttonActiveAnimation": the visibility flag, a transition
 * spec that is created only when the composer returns k_2.a, and a content lambda wrapping state
 * and onToggle.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.registration

import androidx.compose.runtime.b_2
import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.P
import androidx.compose.runtime.R
import androidx.compose.runtime.X
import androidx.compose.runtime.b0
import androidx.compose.runtime.d
import androidx.compose.runtime.i0
import androidx.compose.runtime.l
import androidx.compose.runtime.l0
import androidx.compose.runtime.m
import androidx.compose.runtime.p

import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import app.compose.layout.AlignmentCompanion
import androidx.compose.ui.materialize
import app.compose.layout.ContentModifier
import app.compose.lambda.ComposableLambdaFactory
import androidx.compose.ui.node.ComposeUiNode.Companion as ComposeNodeCompanion
import fenralia.ComposeHelpers
import app.data.database.SwitchFunction
import app.gallery.ComposeContentLambda
import app.phone4.PhoneInputState
import androidx.compose.runtime.Composer

internal class ActionButtonContent(
    @JvmField val padding: Float,
    @JvmField val state: PhoneInputState,
    @JvmField val onToggle: Function1<*, *>
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // The body is bypassed through composer.R() only when the two low bits of the flags equal
        // 2 and composer.B() is true. For example, flags 6 give 6 and 3 = 2, so they can skip,
        // while flags 7 give 3 and always compose.
        if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
            composer.R()
        } else {
            // padding goes only into the fourth float slot, and the other three are 0f. The result
            // wraps a modifier built from ContentModifier.INSTANCE with 1.0f.
            val modifier = androidx.compose.foundation.layout.b_2.o(
                androidx.compose.foundation.layout.c_2.d(ContentModifier.INSTANCE, 1.0f),
                0.0f,
                0.0f,
                0.0f,
                padding,
                7
            )
            val measurePolicy = maybeCachedBoxMeasurePolicy(
                AlignmentCompanion.defaultAlignment,
                false
            )
            // These four values are read before the node is emitted because the setters below
            // apply them to that node.
            val currentCompositeKeyHash = composer.P
            val density = composer.m()
            val materializeModifier = composer.materialize(modifier)
            val factory = ComposeNodeCompanion.Constructor
            // Emit the layout node, creating it on first composition and reusing it afterwards
            composer.b0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.l0()
            }
            b_2.E(composer, measurePolicy, ComposeNodeCompanion.SetMeasurePolicy)
            b_2.E(composer, density, ComposeNodeCompanion.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeNodeCompanion.SetCompositeKeyHash
            // The key hash is written when composer.O is true or when composer.L() returns a value
            // different from the current hash; otherwise the write is skipped.
            if (composer.O || composer.L() != currentCompositeKeyHash) {
                ComposeHelpers.setIntAndCompose(
                    currentCompositeKeyHash,
                    composer,
                    currentCompositeKeyHash,
                    setCompositeKeyHash
                )
            }
            b_2.E(composer, materializeModifier, ComposeNodeCompanion.SetModifier)
            // Read on every pass, so the animation follows the latest canReceiveCode.
            val visible = state.canReceiveCode
            composer.X(270393182)
            // SwitchFunction(26) is built only when composer.L() returns k_2.a, and it is then
            // passed to composer.i0. Any other returned value is used as the spec unchanged.
            var transitionSpec = composer.L()
            if (transitionSpec == androidx.compose.runtime.k_2.a) {
                transitionSpec = SwitchFunction(26)
                composer.i0(transitionSpec)
            }
            composer.p(false)
            // Passes visible, the spec, the label and content built from ComposeContentLambda(7,
            // state, onToggle) under key 1483297417.
            androidx.compose.animation.a_2.a(
                visible,
                null,
                transitionSpec as Function1<*, *>,
                null,
                "buttonActiveAnimation",
                null,
                ComposableLambdaFactory.composableLambda(
                    1483297417,
                    ComposeContentLambda(
                        7,
                        state,
                        onToggle
                    ), composer
                ),
                composer,
                1597824,
                42
            )
            // Runs last, after the animated content has been composed inside the node.
            composer.p(true)
        }
        return Unit
    }
}
