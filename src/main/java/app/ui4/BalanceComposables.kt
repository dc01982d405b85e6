/*
 * Builds parts of the balance screen by calling Composer directly: a row with a bonus field and a
 * send button, a panel with rounded top corners, a clickable amount chip and a fading bonuses
 * panel. Each function first combines probe results for its parameters with changed into a bit
 * set. When that bit set matches the expected value and composer.B() is true, the function calls
 * only composer.R(). Otherwise it emits its layout; layout nodes push a measure policy, the local
 * map, the key hash and the materialized modifier through NodeSetters, in that order, before their
 * children. Each function ends by storing a holder built from its arguments and changed on the
 * scope returned by composer.t().
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui4

import androidx.compose.foundation.layout.LayoutWeightElement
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
import androidx.compose.runtime.f
import androidx.compose.runtime.g
import androidx.compose.runtime.h
import androidx.compose.runtime.i
import androidx.compose.runtime.i0
import androidx.compose.runtime.l
import androidx.compose.runtime.l0
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import androidx.compose.runtime.t
import app.amount.AmountHolder
import app.amount.ClickableItemHolder
import app.anim.Fades
import app.animspec.Tweens
import app.balance.BonusesLambda
import app.bonus.ComposeLambdaBonus
import app.model3.BonusesBalanceChangeSharedModel as BonusesBalanceChange
import checks.Requirements
import app.clicks.ClickForwarder
import app.compose.render.ComposableLambdaFactory
import app.dispatch.ClickAction
import app.dispatch.IntentHandler
import app.dispatch2.ComposeLambda
import app.favorites.ui.FavoritesItemContent
import app.favorites.ui.FavoritesScreenContent
import app.graphics.ColorValue
import layouts.Arrangements
import app.layouts.BoxPolicies
import layouts.RowPolicies
import app.material.MaterialLocals
import app.material.TextViews
import app.material.Widgets
import app.modifier.AlignmentCompanion
import app.modifier.ModifierMaterializer
import app.modifier.root
import app.node.NodeSetters
import app.shapes.CornerShapes
import values.RegistrationUiState
import app.textalign.TextAlignValue
import text.TextStyleSpec
import app.textutil.TextJoin
import app.ui.stats.SendButtonContent
import app.ui3.AppTheme
import app.ui3.FontFamilies
import app.ui3.ContentDefaults
import fenralia.ComposeHelpers
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Balance and bonus composables.
 */
object BalanceComposables {

    /**
     * Balance Row composable.
     */
    @JvmStatic
    fun BalanceRow(
        state: RegistrationUiState,
        performIntent: IntentHandler,
        composer: Composer,
        changed: Int
    ) {
        composer.Z(928177593)
        // The probe of state gives 4 or 2, and the probe of performIntent gives 32 or 16. Masked
        // with 0x13, which keeps only the 1, 2 and 16 bits, the result is 18 only when both probes
        // give the lower value and bit 0 of changed is clear. For example, 2|16 gives 18 and
        // passes, while 4|16 masks to 16 and the row is rebuilt.
        if ((((if (composer.i(state)) 4 else 2) or changed or (if (composer.i(performIntent)) 32 else 16)) and 0x13) == 18 &&
            composer.B()
        ) {
            composer.R()
        } else {
            val root = Modifier.root
            // The packed Color value of styleStrong is passed as a Long. This shadow is kept only
            // while expanded is true; otherwise the block below replaces it with plain root.
            var shadowModifier: Modifier = ShadowModifiers.coloredShadow(
                root,
                (AppTheme.styleStrong.value as androidx.compose.ui.graphics.Color).value.toLong(),
                0.0f, 0.0f, 0.0f, 0.0f,
                62
            )
            composer.X(622124038)
            // The expanded flag starts as false and is created only when the stored value equals
            // empty, so later passes reuse the same state object. Nothing in this function writes
            // it; it is handed to ComposeLambdaBonus below.
            var remembered = composer.L()
            val empty = androidx.compose.runtime.k_2.a
            if (remembered === empty) {
                remembered = androidx.compose.runtime.b_2.A(false)
                composer.i0(remembered)
            }
            val expanded: State<Any?> = remembered as MutableState<Any?>
            composer.p(false)

            val expandedValue = expanded.value as Boolean
            composer.X(622125837)
            // The modifier is rebuilt only when the probe of expandedValue reports a change or
            // nothing is stored yet. Otherwise the stored modifier is reused as it is.
            val expandedChanged = composer.h(expandedValue)
            var rememberedModifier = composer.L()
            if (expandedChanged || rememberedModifier === empty) {
                // The shadow is only shown while expanded.
                if (!(expanded.value as Boolean)) {
                    shadowModifier = root
                }
                composer.i0(shadowModifier)
                rememberedModifier = shadowModifier
            }
            val contentModifier = rememberedModifier as Modifier
            composer.p(false)

            val expandedValue2 = expanded.value as Boolean
            composer.X(622129944)
            val expandedChanged2 = composer.h(expandedValue2)
            var rememberedColor = composer.L()
            if (expandedChanged2 || rememberedColor === empty) {
                // The border and the shadow swap roles. Collapsed gives no shadow and a
                // getStyleCaptionBold border; expanded gives the styleStrong shadow and a
                // colorNone border.
                val borderColor = if (expanded.value as Boolean) AppTheme.colorNone else AppTheme.getStyleCaptionBold()
                rememberedColor = ColorValue(borderColor)
                composer.i0(rememberedColor)
            }
            val border = (rememberedColor as ColorValue).value
            composer.p(false)

            val rowModifier = InsetModifiers.insets(androidx.compose.foundation.layout.c_2.d(root, 1.0f))
            val f = 8f
            // f = 8 is used for both horizontal values here and as the leading value of the field
            // below, so changing it moves both.
            val paddedRow = androidx.compose.foundation.layout.b_2.n(rowModifier, f, 12f, f, 16f)
            val centerVertically = AlignmentCompanion.centerVertically
            // Children are placed from the start and centred vertically within the row.
            val rowRule = RowPolicies.policy(Arrangements.start, centerVertically, composer, 48)
            val keyHash = composer.P
            val localMap = composer.m()
            val materialized = ModifierMaterializer.materialize(composer, paddedRow)
            val factory = NodeSetters.factory
            // Row layout node
            composer.b0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.l0()
            }
            androidx.compose.runtime.b_2.E(composer, rowRule, NodeSetters.setMeasurePolicy)
            androidx.compose.runtime.b_2.E(composer, localMap, NodeSetters.setLocalMap)
            val setKeyHash = NodeSetters.setKeyHash
            // The key hash is written on the O branch or when the stored value differs from
            // keyHash. An unchanged hash therefore skips the setter.
            if (composer.O || composer.L() != keyHash) {
                ComposeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            androidx.compose.runtime.b_2.E(composer, materialized, NodeSetters.setModifier)

            // The field is built on contentModifier, so the expanded-only shadow applies to the
            // field and not to the send button.
            val fieldModifier = androidx.compose.foundation.layout.b_2.o(
                androidx.compose.animation.c_2.a(contentModifier, null, 3),
                f, 0.0f, 0.0f, 0.0f, 14
            )
            // The weight given to LayoutWeightElement must be greater than zero. With 1.0 the
            // check passes and fail is not reached.
            if (!(1.0f > 0.0)) {
                Requirements.fail("invalid weight; must be greater than zero")
            }
            // The weight element with fill true gives the field the width left over after the send
            // button. The field's content is ComposeLambdaBonus, which receives state,
            // performIntent and the expanded state object itself, not just its value.
            Widgets.surface(
                androidx.compose.foundation.layout.c_2.h(fieldModifier.then(LayoutWeightElement(1.0f, true)), 40f, 0.0f, 2),
                CornerShapes.rounded(25f),
                0L,
                0L,
                Borders.stroke(border, 1f),
                0f,
                ComposableLambdaFactory.create(250986322, ComposeLambdaBonus(state, performIntent, expanded, 12), composer),
                composer,
                1769472,
                12
            )

            // The send button is emitted after the field, so it sits at the end of the row. It
            // gets the same state and performIntent, with contentLocal set to
            // ContentDefaults.panel.
            androidx.compose.runtime.b_2.a(
                MaterialLocals.contentLocal.a(ContentDefaults.panel),
                ComposableLambdaFactory.create(-1447487467, SendButtonContent(state, performIntent), composer),
                composer,
                56
            )
            // Both children must be emitted before this p(true), which closes the span that b0()
            // opened for the row.
            composer.p(true)
        }
        val scope = composer.t()
        if (scope != null) {
            // The holder captures changed, state and performIntent, the same values this call
            // received.
            scope.d = BonusesLambda(changed, 4, state, performIntent)
        }
    }

    /**
     * Panel with rounded top corners.
     */
    @JvmStatic
    fun RoundedIconButton(
        onClick: ClickAction,
        composer: Composer,
        changed: Int
    ) {
        composer.Z(191681279)
        // The single probe gives 4 or 2. Masked with 3, the result equals 2 only when onClick's
        // probe gives 2 and bit 0 of changed is clear.
        if ((((if (composer.i(onClick)) 4 else 2) or changed) and 3) == 2 && composer.B()) {
            composer.R()
        } else {
            // The panel modifier is the base that the background and the insets wrap below.
            val panelModifier = androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.layout.b_2.o(Modifier.root, 0.0f, 24f, 0.0f, 0.0f, 13),
                1.0f
            )
            val background = AppTheme.getStyleNote()
            val f = 8f
            // roundedCorners(8, 8, 0, 0, 12) rounds only the first two corners. The background
            // uses getStyleNote and is clipped to that shape.
            val boxModifier = InsetModifiers.insets(
                androidx.compose.foundation.a_2.b(
                    panelModifier,
                    background,
                    CornerShapes.roundedCorners(f, f, 0.0f, 0.0f, 12)
                )
            )
            val measureRule = BoxPolicies.policy(AlignmentCompanion.topStart, false)
            val keyHash = composer.P
            val localMap = composer.m()
            val materialized = ModifierMaterializer.materialize(composer, boxModifier)
            val factory = NodeSetters.factory
            // Box layout node
            composer.b0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.l0()
            }
            androidx.compose.runtime.b_2.E(composer, measureRule, NodeSetters.setMeasurePolicy)
            androidx.compose.runtime.b_2.E(composer, localMap, NodeSetters.setLocalMap)
            val setKeyHash = NodeSetters.setKeyHash
            if (composer.O || composer.L() != keyHash) {
                ComposeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            androidx.compose.runtime.b_2.E(composer, materialized, NodeSetters.setModifier)

            // onClick is passed through unchanged to FavoritesScreenContent, which is the only
            // child of the box.
            androidx.compose.runtime.b_2.a(
                MaterialLocals.contentLocal.a(ContentDefaults.panel),
                ComposableLambdaFactory.create(-551041671, FavoritesScreenContent(3, onClick), composer),
                composer,
                56
            )
            composer.p(true)
        }
        val scope = composer.t()
        if (scope != null) {
            // The holder captures changed and onClick.
            scope.d = FavoritesItemContent(changed, 6, onClick)
        }
    }

    /**
     * Clickable Amount Item: a rounded, clickable box showing the label joined with the amount.
     */
    @JvmStatic
    fun ClickableAmountItem(
        backgroundColor: Long,
        label: String,
        amount: String,
        textColor: Long,
        onClick: ClickAction,
        composer: Composer,
        changed: Int
    ) {
        composer.Z(2029753499)
        // The probes set backgroundColor to 4 or 2, amount to 256 or 128, textColor to 2048 or
        // 1024, and onClick to 16384 or 8192. label has no probe, so its bits come only from
        // changed.
        val dirty = changed or (if (composer.f(backgroundColor)) 4 else 2) or (if (composer.g(amount)) 256 else 128) or
            (if (composer.f(textColor)) 2048 else 1024) or (if (composer.i(onClick)) 16384 else 8192)
        // 0x2493 keeps the 1, 2, 16, 128, 1024 and 8192 bits. 9362 is 2+16+128+1024+8192, so every
        // probe must give its lower value, and the 16 bit must already be set in changed. For
        // example, a new amount turns 128 into 256, and the item is rebuilt.
        if ((dirty and 0x2493) == 9362 && composer.B()) {
            composer.R()
        } else {
            val root = Modifier.root
            val f = 40f
            // The same corner shape, 40 on the first and fourth corners and 0 on the others, is
            // built for both the background and the clip. Keep the two in step.
            val itemModifier = Clips.clip(
                androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.v(androidx.compose.foundation.layout.c_2.f(root, f), null, 3),
                    backgroundColor,
                    CornerShapes.roundedCorners(f, 0.0f, 0.0f, f, 6)
                ),
                CornerShapes.roundedCorners(f, 0.0f, 0.0f, f, 6)
            )
            composer.X(1379518594)
            // The result is true only when the onClick bits equal 16384. For example, a probe
            // giving 16384 forces a new ClickForwarder, while 8192 reuses the stored one unless
            // nothing is stored yet.
            val onClickChanged = (dirty and 0xe000) == 16384
            var remembered = composer.L()
            if (onClickChanged || remembered === androidx.compose.runtime.k_2.a) {
                // Wrapping onClick once per change means the click modifier receives the same
                // ClickForwarder instance across passes.
                remembered = ClickForwarder(1, onClick)
                composer.i0(remembered)
            }
            val clickAction = remembered as ClickAction
            composer.p(false)

            val clickableModifier = androidx.compose.foundation.a_2.d(7, null, itemModifier, clickAction, false)
            val measureRule = BoxPolicies.policy(AlignmentCompanion.topStart, false)
            val keyHash = composer.P
            val localMap = composer.m()
            val materialized = ModifierMaterializer.materialize(composer, clickableModifier)
            val factory = NodeSetters.factory
            // Box layout node
            composer.b0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.l0()
            }
            androidx.compose.runtime.b_2.E(composer, measureRule, NodeSetters.setMeasurePolicy)
            androidx.compose.runtime.b_2.E(composer, localMap, NodeSetters.setLocalMap)
            val setKeyHash = NodeSetters.setKeyHash
            if (composer.O || composer.L() != keyHash) {
                ComposeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            androidx.compose.runtime.b_2.E(composer, materialized, NodeSetters.setModifier)

            val boxScope = androidx.compose.foundation.layout.a_2.a
            val f1 = 11f
            // f1 = 11 is used for both vertical values. The text is centred within the box.
            val textModifier = boxScope.a(
                androidx.compose.foundation.layout.b_2.n(root, 8f, f1, 26f, f1),
                AlignmentCompanion.center
            )
            // The displayed text is the result of TextJoin.combine(label, amount), not either
            // string alone.
            val text = TextJoin.combine(label, amount)
            val fontFamily = FontFamilies.medium
            val fontSize = FontSizes.sp(14)
            // Only textColor, a 14 sp size and the medium family are set here; the remaining
            // arguments keep the style's defaults.
            val style = TextStyleSpec(textColor, fontSize, null, null, fontFamily, 0L, null, 0, 0L, 0, 16777180)
            TextViews.text(
                text, textModifier, 0L, 0L, null, null, null, 0L, null, TextAlignValue(1), 0L, 0, false, 0, 0, null,
                style, composer, 0, 0, 65020
            )
            composer.p(true)
        }
        val scope = composer.t()
        if (scope != null) {
            // The holder captures every argument and changed, including label.
            scope.d = ClickableItemHolder(backgroundColor, label, amount, textColor, onClick, changed)
        }
    }

    /**
     * Animated Panel for Bonuses Balance: fades in and out with [visible].
     */
    @JvmStatic
    fun BonusesAnimatedPanel(
        visible: Boolean,
        bonusesBalanceChange: BonusesBalanceChange,
        performIntent: IntentHandler,
        composer: Composer,
        changed: Int
    ) {
        // boxScope is used below to place the panel at topEnd inside the enclosing box.
        val boxScope = androidx.compose.foundation.layout.a_2.a
        composer.Z(572091363)
        // visible uses the 32/16 slot and bonusesBalanceChange uses the 256/128 slot.
        var dirty = (if (composer.h(visible)) 32 else 16) or changed or
            (if (composer.g(bonusesBalanceChange)) 256 else 128)
        // performIntent is probed only when changed has no bits in 0xc00. For example, a changed
        // value containing 1024 skips the probe and keeps the caller's bits.
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.i(performIntent)) 2048 else 1024)
        }
        // 0x493 keeps the 1, 2, 16, 128 and 1024 bits. 1170 is 2+16+128+1024, so visible,
        // bonusesBalanceChange and performIntent must all give their lower values, and bit 2 must
        // come from changed.
        if ((dirty and 0x493) == 1170 && composer.B()) {
            composer.R()
        } else {
            // The enter and exit specs differ only in their first tween argument, 500 versus 100.
            val enter = Fades.fadeIn(Tweens.tween(500, 0, null, 6), 2)
            val exit = Fades.fadeOut(Tweens.tween(100, 0, null, 6), 2)
            // visible drives the fade, and ComposeLambda receives bonusesBalanceChange and
            // performIntent. In the flags, (dirty shr 3) and 0xe moves visible's 32 or 16 down to
            // 4 or 2.
            androidx.compose.animation.b_2.e(
                visible,
                androidx.compose.foundation.layout.b_2.o(
                    InsetModifiers.shift(boxScope.a(Modifier.root, AlignmentCompanion.topEnd), 8f, 0.0f, 0.0f, 14),
                    0.0f, 0.0f, 36f, 0.0f, 11
                ),
                enter,
                exit,
                null,
                ComposableLambdaFactory.create(
                    1138408635,
                    ComposeLambda(2, bonusesBalanceChange, performIntent),
                    composer
                ),
                composer,
                0x30d80 or ((dirty shr 3) and 0xe),
                16
            )
        }
        val scope = composer.t()
        if (scope != null) {
            // The holder captures visible, bonusesBalanceChange, performIntent and changed.
            scope.d = AmountHolder(visible, bonusesBalanceChange, performIntent, changed)
        }
    }
}
