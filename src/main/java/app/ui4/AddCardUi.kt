/*
 * Builds two Compose UI pieces directly against the Composer API, plus scroll helpers. AddCardRow
 * and TelronoNotFound follow the same order: a group key on the composer, a dirty-bit check that
 * can bypass the body, then a box node built from NodeSetters.constructor that gets its measure
 * policy, locals, key hash and modifier through NodeSetters, then its children. Each one ends by
 * storing a restart object, holding its arguments, in the d field of the scope from composer.t().
 * rememberScrollState keeps a ScrollState through rememberSaveable with ScrollState.saver, and the
 * scrollableContainer extensions pass such a state to verticalScroll or horizontalScroll.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui4

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.verticalScroll
import box.BoxPolicies
import callbacks.Callback0
import cardrow.AddCardRowContent
import composition.ComposableLambdas
import groups.ComposeGroups
import kz.taksiregion.client.R
import lambdas.ForwardingAction
import material.IconViews
import material.Surfaces
import material.TextViews
import node.NodeSetters
import notfound.RestartWithFlags
import restarts.RestartWithAction
import saveable.SaveableStates
import scroll.saver
import scroll.ScrollStateInit
import shapes.RoundedShapes
import textlayout.TextAlignment
import theme.AppColors
import ui.Alignments
import ui.BaseModifier
import ui.Modifiers
import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.P
import androidx.compose.runtime.R
import androidx.compose.runtime.X
import androidx.compose.runtime.Z
import androidx.compose.runtime.b0
import androidx.compose.runtime.d
import androidx.compose.runtime.e
import androidx.compose.runtime.i
import androidx.compose.runtime.i0
import androidx.compose.runtime.l
import androidx.compose.runtime.l0
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import androidx.compose.runtime.t
import androidx.compose.ui.Modifier
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer

object AddCardUi {

    @JvmStatic
    fun AddCardRow(
        performIntent: Callback0,
        composer: Composer,
        changed: Int,
    ) {
        composer.Z(41647655)
        // Each argument check adds one of two bits, the higher one when composer.e or composer.i
        // returns true: the string adds 4 or 2, the card drawable 32 or 16, the arrow drawable 256
        // or 128, and performIntent 2048 or 1024.
        val dirty = (
            changed or (if (composer.e(R.string.payment_add_card)) 4 else 2) or
                (if (composer.e(R.drawable.ic_card_nums)) 32 else 16) or
                (if (composer.e(R.drawable.ic_right)) 256 else 128) or
                (if (composer.i(performIntent)) 2048 else 1024)
            )
        // 0x493 keeps bits 0, 1, 4, 7 and 10, and 1170 is 0x492, so the body is bypassed only with
        // bit 0 clear and all four lower bits set; a check that returned true sets its higher bit
        // instead, so its lower bit is missing unless changed already carries it, and the body
        // runs.
        if ((dirty and 0x493) == 1170 && composer.B()) {
            composer.R()
        } else {
            val modifier = BaseModifier.INSTANCE
            val rowModifier = androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.layout.c_2.f(modifier, 56f),
                1.0f,
            )
            // The same 16f value is reused as the trailing icon's inset, so changing it moves both
            // together.
            val horizontalPadding = 16f
            val paddedModifier = androidx.compose.foundation.layout.b_2.m(rowModifier, horizontalPadding, 0.0f, 2)
            val background = AppColors.surface().value.toLong()
            val cornerRadius = 8f
            val boxModifier = androidx.compose.foundation.a_2.b(paddedModifier, background, RoundedShapes.rounded(cornerRadius))
            val measurePolicy = BoxPolicies.policyFor(Alignments.topStart, false)
            // The key hash and locals are read before composer.b0(); after composer.l(factory)
            // when composer.O is true, or composer.l0() otherwise, they are written to the node
            // through b_2.E with the matching setters.
            val keyHash = composer.P
            val localMap = composer.m()
            val materialized = Modifiers.materialize(composer, boxModifier)
            val factory = NodeSetters.constructor
            composer.b0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.l0()
            }
            androidx.compose.runtime.b_2.E(composer, measurePolicy, NodeSetters.setMeasurePolicy)
            androidx.compose.runtime.b_2.E(composer, localMap, NodeSetters.setLocalMap)
            val setKeyHash = NodeSetters.setCompositeKeyHash
            // The key hash setter runs only when composer.O is true or composer.L() differs from
            // the hash read above, so an unchanged hash costs no write.
            if (composer.O || composer.L() != keyHash) {
                ComposeGroups.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            androidx.compose.runtime.b_2.E(composer, materialized, NodeSetters.setModifier)
            val boxScope = androidx.compose.foundation.layout.a_2.a
            composer.X(400098800)
            // 0x1c00 keeps bits 10 to 12, and 2048 is the value added when
            // composer.i(performIntent) returned true; with changed clear in those bits, a changed
            // callback makes invalid true and an unchanged one, adding 1024, makes it false.
            val invalid = (dirty and 0x1c00) == 2048
            var remembered = composer.L()
            // A new ForwardingAction around performIntent is built only when invalid is true or
            // composer.L() returns the k_2.a object, and is passed to composer.i0; otherwise the
            // earlier instance is reused, so the click handler keeps its identity while the
            // callback is unchanged.
            if (invalid || remembered === androidx.compose.runtime.k_2.a) {
                remembered = ForwardingAction(10, performIntent)
                composer.i0(remembered)
            }
            val onClick = remembered as Callback0
            composer.p(false)
            // The clickable surface uses the same 8f rounded shape as the background, and its
            // content is the AddCardRowContent lambda kept by ComposableLambdas.rememberLambda.
            Surfaces.clickableSurface(
                onClick,
                androidx.compose.foundation.layout.c_2.c,
                false,
                RoundedShapes.rounded(cornerRadius),
                0L,
                0L,
                null,
                0.0f,
                null,
                ComposableLambdas.rememberLambda(1291761704, AddCardRowContent(), composer),
                composer,
                805306416,
                500,
            )
            // ((dirty shr 3) and 0x70) moves the arrow drawable's bits 7 to 9 down to bits 4 to 6:
            // a true composer.e(R.drawable.ic_right) adds 256, which becomes 32, so painter gets
            // 32 or 6 = 38.
            IconViews.icon(
                IconResources.painter(R.drawable.ic_right, composer, ((dirty shr 3) and 0x70) or 6),
                null,
                androidx.compose.foundation.layout.b_2.o(
                    boxScope.a(modifier, Alignments.centerEnd),
                    0.0f,
                    0.0f,
                    horizontalPadding,
                    0.0f,
                    11,
                ),
                AppColors.icon(),
                composer,
                48,
                0,
            )
            composer.p(true)
        }
        // The restart object stores the original changed value, not dirty, together with
        // performIntent.
        val scope = composer.t()
        if (scope != null) {
            scope.d = RestartWithAction(changed, 10, performIntent)
        }
    }

    @JvmStatic
    fun TelronoNotFound(changed: Int, composer: Composer) {
        composer.Z(-648474990)
        // With no other arguments to check, only changed decides: zero plus a true composer.B()
        // bypasses the body.
        if (changed == 0 && composer.B()) {
            composer.R()
        } else {
            val modifier = BaseModifier.INSTANCE
            val horizontalPadding = 32f
            // The values 32f, 84f, 32f and 92f are applied first, then 1.0f, then 128f.
            val boxModifier = androidx.compose.foundation.layout.c_2.f(
                androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.b_2.n(modifier, horizontalPadding, 84f, horizontalPadding, 92f),
                    1.0f,
                ),
                128f,
            )
            val measurePolicy = BoxPolicies.policyFor(Alignments.topStart, false)
            val keyHash = composer.P
            val localMap = composer.m()
            val materialized = Modifiers.materialize(composer, boxModifier)
            val factory = NodeSetters.constructor
            composer.b0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.l0()
            }
            androidx.compose.runtime.b_2.E(composer, measurePolicy, NodeSetters.setMeasurePolicy)
            androidx.compose.runtime.b_2.E(composer, localMap, NodeSetters.setLocalMap)
            val setKeyHash = NodeSetters.setCompositeKeyHash
            if (composer.O || composer.L() != keyHash) {
                ComposeGroups.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            androidx.compose.runtime.b_2.E(composer, materialized, NodeSetters.setModifier)
            val boxScope = androidx.compose.foundation.layout.a_2.a
            val imageModifier = boxScope.a(modifier, Alignments.topCenter)
            Images.image(DrawableResources.painter(R.drawable.ufo, composer), null, imageModifier, null, null, 0.0f, null, composer, 48, 120)
            val textModifier = androidx.compose.foundation.layout.c_2.d(boxScope.a(modifier, Alignments.bottomCenter), 1.0f)
            TextViews.text(
                StringResources.string(R.string.telrono_address_not_found, composer),
                textModifier,
                AppColors.text(),
                0L,
                null,
                null,
                null,
                0L,
                null,
                TextAlignment(3),
                0L,
                2,
                false,
                2,
                0,
                null,
                null,
                composer,
                0,
                3120,
                120312,
            )
            composer.p(true)
        }
        val scope = composer.t()
        if (scope != null) {
            scope.d = RestartWithFlags(changed, 9)
        }
    }

    @JvmStatic
    fun rememberScrollState(composer: Composer): ScrollState {
        // The ScrollStateInit factory is cached: it is rebuilt only when composer.e(0) returns
        // true or composer.L() returns the k_2.a object.
        val inputs = arrayOfNulls<Any>(0)
        val saver = ScrollState.saver
        val changed = composer.e(0)
        var remembered = composer.L()
        if (changed || remembered === androidx.compose.runtime.k_2.a) {
            remembered = ScrollStateInit(0, 2)
            composer.i0(remembered)
        }
        // The cached factory goes in as a Callback0 together with ScrollState.saver, and the
        // result is cast back to ScrollState.
        return SaveableStates.rememberSaveable(inputs, saver, remembered as Callback0, composer, 0, 4) as ScrollState
    }

    /**
     * The isVertical flag picks the scroll axis; the interaction source comes from scrollState.
     */
    @JvmStatic
    fun Modifier.scrollableContainerDefault(scrollState: ScrollState, reverseScrolling: Boolean, isVertical: Boolean): Modifier =
        if (isVertical) {
            verticalScroll(scrollState, reverseScrolling = reverseScrolling)
        } else {
            horizontalScroll(scrollState, reverseScrolling = reverseScrolling)
        }

    /**
     * Always vertical, and reverseScrolling defaults to true, so callers that omit it get reversed
     * scrolling.
     */
    @JvmStatic
    fun Modifier.scrollableContainer(scrollState: ScrollState, reverseScrolling: Boolean = true): Modifier =
        scrollableContainerDefault(scrollState, reverseScrolling, true)
}
