/*
 * Provides three composable building blocks: an offer price screen laid out through a constraint
 * measurer, a clickable section header with a round icon and a label, and a crossfading comments
 * list. Each one folds per-argument composer checks into a dirty mask and skips its body when the
 * mask and composer.B() allow. Afterwards it attaches a recompose object carrying its arguments to
 * the scope from composer.t(). Values that must persist between passes are read with composer.L()
 * and compared with androidx.compose.runtime.k_2.a. They are rebuilt and stored with composer.i0
 * only on that match or when a listed input check reports a change.
 */
@file:JvmName("OfferScreens")

package app.ui4

import android.content.res.Configuration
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
import androidx.compose.runtime.g
import androidx.compose.runtime.h
import androidx.compose.runtime.i
import androidx.compose.runtime.i0
import androidx.compose.runtime.k
import androidx.compose.runtime.l
import androidx.compose.runtime.l0
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import androidx.compose.runtime.q
import androidx.compose.runtime.t
import androidx.compose.runtime.z
import ui.INSTANCE
import androidx.compose.ui.platform.LocalConfiguration
import arrange.Arrangements
import arrange.ColumnPolicies
import composables.CommentsContent
import composables.CommentsRecompose
import composables.ItemIconContent
import composables.SectionRecompose
import constraint.ConstraintLayoutScope
import constraint.InlineConstraintSet
import constraint.Measurer
import graphics.ColorValues
import graphics.Shapes
import fenralia.ComposeHelpers
import lambdas.ComposableLambdas
import layout.Layouts
import layout.MeasurePolicy
import material.MaterialParts
import node.NodeSetters
import offer.OfferScreenState
import offerui.ConstraintMeasurePolicy
import offerui.MeasurerSemantics
import offerui.OfferPriceContent
import offerui.ScrollToIndexEffect
import platform.CompositionLocals
import restart.OfferPriceRecompose
import scope.ColumnAlignment
import semantics.SemanticsModifiers
import shape.RoundedShapes
import sizing.HeightRecorder
import text.TextStyle
import textalign.TextAligns
import theme.AppColors
import app.ui3.FontFamilies
import ui.Alignments
import ui.ComposedModifiers
import ui.ModifierCompanion
import androidx.compose.ui.unit.Density
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

fun OfferPriceScreen(
    modifier: ModifierCompanion,
    state: OfferScreenState,
    intent: Function1<*, *>,
    safePadding: Int,
    composer: Composer,
    changed: Int,
) {
    composer.Z(-1198341002)
    // Bit 6 is always set for modifier. State adds 32/16, intent 256/128 and safePadding
    // 2048/1024. The skip test needs the masked value 1170 (1024 + 128 + 16 + 2).
    val dirty = changed or 6 or (if (composer.i(state)) 32 else 16) or (if (composer.i(intent)) 256 else 128) or
        (if (composer.e(safePadding)) 2048 else 1024)
    val actualModifier: ModifierCompanion
    if ((dirty and 0x493) == 1170 && composer.B()) {
        composer.R()
        actualModifier = modifier
    } else {
        actualModifier = ModifierCompanion.INSTANCE
        val offer = state.offer
        val details = offer.details
        val title = details.title
        val price = state.price
        // Joins price and currency with one space, so a price of 120 with currency "EUR" gives
        // "120 EUR". A null price gives a null line rather than text.
        val priceLine: String? = if (price != null) {
            "$price ${details.currency}"
        } else {
            null
        }
        val listState = ListStates.remember(composer)
        val expanded = state.expanded
        composer.X(-2077915766)
        // The first term holds when safePadding's field is 2048. The non-short-circuit or runs all
        // three checks on every pass. Any true result creates a new ScrollToIndexEffect over
        // safePadding, state and listState.
        val effectInvalid = ((dirty and 0x1c00) == 2048) or composer.i(state) or composer.g(listState)
        var effectValue = composer.L()
        val empty: androidx.compose.runtime.v0_2 = androidx.compose.runtime.k_2.a
        if (effectInvalid || effectValue === empty) {
            effectValue = ScrollToIndexEffect(safePadding, state, listState, null)
            composer.i0(effectValue)
        }
        val effect = effectValue as Function2<*, *, *>
        composer.p(false)
        androidx.compose.runtime.b_2.i(safePadding, expanded, effect, composer)
        // screenHeightDp comes from the Android Configuration in dp. Its only use is as a value
        // captured by OfferPriceContent.
        val screenHeightDp = (composer.k(LocalConfiguration) as Configuration).screenHeightDp
        composer.X(-2077908071)
        var heightValue = composer.L()
        // The int state starts at 0 and is created only on the first pass. HeightRecorder writes
        // into it, and OfferPriceContent receives the same instance as contentHeight.
        if (heightValue === empty) {
            heightValue = androidx.compose.runtime.b_2.x(0)
            composer.i0(heightValue)
        }
        val contentHeight = heightValue as MutableIntState
        composer.p(false)
        val background = androidx.compose.foundation.a_2.b(
            androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.layout.b_2.o(actualModifier, 0.0f, 8f, 0.0f, 0.0f, 13),
                1.0f
            ),
            ColorValues.backgroundColor,
            Shapes.rectangle
        )
        composer.X(-2077901877)
        var sizeValue = composer.L()
        // This has no input check, so the HeightRecorder is built once and keeps pointing at the
        // same contentHeight state.
        if (sizeValue === empty) {
            sizeValue = HeightRecorder(contentHeight, 1)
            composer.i0(sizeValue)
        }
        val onSizeChanged = sizeValue as Function1<*, *>
        composer.p(false)
        val sized = androidx.compose.ui.layout.a_2.d(background, onSizeChanged)
        // Constraint layout: measurer, scope, content tracker, constraint set and remeasure requester
        composer.X(-1003410150)
        composer.X(212064437)
        composer.p(false)
        val density = composer.k(CompositionLocals.localDensity) as Density
        var measurerValue = composer.L()
        // The Measurer is built from the density read on the first pass. Later passes reuse it
        // whatever density is current, because only the k_2.a comparison is checked.
        if (measurerValue === empty) {
            measurerValue = Measurer(density)
            composer.i0(measurerValue)
        }
        val measurer = measurerValue as Measurer
        var scopeValue = composer.L()
        if (scopeValue === empty) {
            scopeValue = ConstraintLayoutScope()
            composer.i0(scopeValue)
        }
        val layoutScope = scopeValue as ConstraintLayoutScope
        var trackerValue = composer.L()
        if (trackerValue === empty) {
            trackerValue = androidx.compose.runtime.b_2.A(false)
            composer.i0(trackerValue)
        }
        val contentTracker = trackerValue as MutableState
        var constraintSetValue = composer.L()
        if (constraintSetValue === empty) {
            // The constraint set wraps the same layoutScope that OfferPriceContent receives, so
            // constraints declared through that scope and those read by the measure policy share
            // one object.
            constraintSetValue = InlineConstraintSet(layoutScope)
            composer.i0(constraintSetValue)
        }
        val constraintSet = constraintSetValue as InlineConstraintSet
        var remeasureValue = composer.L()
        if (remeasureValue === empty) {
            // neverEqualPolicy treats every write as a change, even when Unit is written again.
            // That lets this state act as a trigger shared by the measure policy and
            // OfferPriceContent.
            remeasureValue = androidx.compose.runtime.b_2.z(Unit, androidx.compose.runtime.neverEqualPolicy())
            composer.i0(remeasureValue)
        }
        val remeasureRequester = remeasureValue as MutableState
        // ConstraintMeasurePolicy is rebuilt when the measurer check or the check on 257 reports
        // true. It ties together the remeasure trigger, the measurer, the constraint set and the
        // contentTracker flag, which starts false.
        val policyInvalid = composer.i(measurer) or composer.e(257)
        var policyValue = composer.L()
        if (policyInvalid || policyValue === empty) {
            policyValue = ConstraintMeasurePolicy(remeasureRequester, measurer, constraintSet, contentTracker)
            composer.i0(policyValue)
        }
        val measurePolicy = policyValue as MeasurePolicy
        var helpersValue = composer.L()
        if (helpersValue === empty) {
            // This callback is built once over contentTracker and constraintSet, and reaches
            // OfferPriceContent as onHelpersChanged.
            helpersValue = androidx.compose.foundation.lazy.layout.p1_2(9, contentTracker, constraintSet)
            composer.i0(helpersValue)
        }
        val onHelpersChanged = helpersValue as Function0<*>
        val measurerChanged = composer.i(measurer)
        var semanticsValue = composer.L()
        if (measurerChanged || semanticsValue === empty) {
            // It is rebuilt whenever the measurer check reports a change, so the semantics block
            // always refers to the current Measurer instance.
            semanticsValue = MeasurerSemantics(measurer, 0)
            composer.i0(semanticsValue)
        }
        // The layout takes the size-recording background wrapped in measurer semantics, a
        // remembered content lambda and the constraint measure policy. The lambda captures twelve
        // values, including title, offer, priceLine and intent.
        Layouts.layout(
            SemanticsModifiers.semantics(sized, false, semanticsValue as Function1<*, *>),
            ComposableLambdas.rememberLambda(
                1200550679,
                OfferPriceContent(
                    remeasureRequester, layoutScope, onHelpersChanged, state, screenHeightDp, safePadding,
                    listState, contentHeight, title, offer, priceLine, intent
                ),
                composer
            ),
            measurePolicy,
            composer,
            48
        )
        composer.p(false)
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = OfferPriceRecompose(actualModifier, state, intent, safePadding, changed)
    }
}

fun SectionHeader(
    text: String,
    subtitle: String,
    isDark: Boolean,
    onQuickItemSelected: Function0<*>,
    composer: Composer,
    changed: Int,
) {
    composer.Z(441688619)
    // Text sets 4/2, subtitle 32/16, isDark 256/128 and onQuickItemSelected 2048/1024. The skip
    // test matches 0x493 against 1170, as in OfferPriceScreen.
    val dirty = changed or (if (composer.g(text)) 4 else 2) or (if (composer.g(subtitle)) 32 else 16) or
        (if (composer.h(isDark)) 256 else 128) or (if (composer.i(onQuickItemSelected)) 2048 else 1024)
    if ((dirty and 0x493) == 1170 && composer.B()) {
        composer.R()
    } else {
        val companion = ModifierCompanion.INSTANCE
        val widthModifier = androidx.compose.foundation.layout.c_2.q(companion, 90f)
        val outerPadding = 16f
        val paddedModifier = androidx.compose.foundation.layout.b_2.o(widthModifier, 0.0f, 0.0f, outerPadding, 0.0f, 11)
        val innerPadding = 8f
        // The same 8 is used here as the corner radius of the clip, and below as the label's
        // padding value. The click target is therefore the rounded, padded column.
        val clickableModifier = androidx.compose.foundation.a_2.d(
            7, null, ClipModifiers.clip(paddedModifier, RoundedShapes.rounded(innerPadding)), onQuickItemSelected, false
        )
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
        val keyHash = composer.P
        val localMap = composer.m()
        val materialized = ComposedModifiers.materialize(composer, clickableModifier)
        val factory = NodeSetters.nodeFactory
        composer.b0()
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.l0()
        }
        androidx.compose.runtime.b_2.E(composer, columnPolicy, NodeSetters.setMeasurePolicy)
        androidx.compose.runtime.b_2.E(composer, localMap, NodeSetters.setCompositionLocalMap)
        val setKeyHash = NodeSetters.setCompositeKeyHash
        if (composer.O || composer.L() != keyHash) {
            ComposeHelpers.setIntAndCompose(keyHash, composer, keyHash, setKeyHash)
        }
        androidx.compose.runtime.b_2.E(composer, materialized, NodeSetters.setModifier)
        // The shadow colour is the theme shadow colour at alpha 0.01, applied before the size of
        // 48.
        val iconModifier = androidx.compose.foundation.layout.c_2.n(
            ShadowModifiers.softShadow(
                androidx.compose.foundation.layout.b_2.o(companion, 0.0f, outerPadding, 0.0f, 0.0f, 13),
                ColorValues.withAlpha(AppColors.shadow(), 0.01f),
                0.05f,
                0.0f,
                15f,
                0.0f,
                52
            ),
            48f
        )
        // subtitle and isDark go only to the icon content inside the circular surface. The label
        // below shows text, not subtitle.
        MaterialParts.surface(
            ColumnAlignment.align(Alignments.centerHorizontally, iconModifier),
            RoundedShapes.circle,
            AppColors.surface(),
            0L,
            null,
            0.0f,
            ComposableLambdas.rememberLambda(-460526407, ItemIconContent(subtitle, 0, isDark), composer),
            composer,
            1572864,
            56
        )
        // A label of exactly two words is shown on two lines
        composer.X(1851060197)
        // The recomputation happens only when text's field equals 4, or on the first pass.
        // Otherwise the stored display string is reused.
        val textChanged = (dirty and 0xe) == 4
        var displayValue = composer.L()
        if (textChanged || displayValue === androidx.compose.runtime.k_2.a) {
            // For example, "Best offer" splits into two parts and becomes "Best\noffer". "Make an
            // offer" has three parts and stays on one line.
            displayValue = if (Regex("\\s+").split(text).size == 2) {
                Regex("\\s+").replace(text, "\n")
            } else {
                text
            }
            composer.i0(displayValue)
        }
        val displayText = displayValue as String
        composer.p(false)
        val labelModifier = androidx.compose.foundation.layout.c_2.d(
            androidx.compose.foundation.layout.b_2.o(companion, 0.0f, innerPadding, 0.0f, outerPadding, 5),
            1.0f
        )
        val labelColor = AppColors.textPrimary()
        val fontSize = TextUnits.sp(14)
        val fontFamily = FontFamilies.label
        val letterSpacing = TextUnits.sp(0)
        val labelStyle = TextStyle(
            0L, fontSize, null, null, fontFamily, letterSpacing, null, 0, 0L, TextAligns.center, 10485597
        )
        // The boolean passed is true for any text with more than one whitespace-separated part. A
        // three-word label therefore gets true here even though it received no line break above.
        LabelTexts.label(
            labelModifier, displayText, labelColor, 3, labelStyle, 0L,
            Regex("\\s+").split(text).size > 1, 2, composer, 12582918, 32
        )
        composer.p(true)
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = SectionRecompose(text, subtitle, isDark, onQuickItemSelected, changed, 0)
    }
}

fun CommentsList(
    allComments: List<*>,
    showAllComments: List<*>,
    selectedIndex: Int,
    enterAlways: String?,
    performIntent: Function1<*, *>,
    composer: Composer,
    changed: Int,
) {
    composer.Z(2003008160)
    // The five fields are 4/2, 32/16, 256/128, 2048/1024 and 16384/8192. The skip test needs mask
    // 0x2493 to equal 9362, meaning every check gave its lower value.
    val dirty = changed or (if (composer.i(allComments)) 4 else 2) or (if (composer.i(showAllComments)) 32 else 16) or
        (if (composer.e(selectedIndex)) 256 else 128) or (if (composer.g(enterAlways)) 2048 else 1024) or
        (if (composer.i(performIntent)) 16384 else 8192)
    if ((dirty and 0x2493) == 9362 && composer.B()) {
        composer.R()
    } else {
        val listState = ListStates.remember(composer)
        // allComments is the first argument, and only its dirty field (dirty and 0xe) is
        // forwarded, together with 0x6c00. The other inputs reach the content only through the
        // captured CommentsContent.
        Crossfades.crossfade(
            allComments,
            null,
            null,
            "commentsAnimation",
            ComposableLambdas.rememberLambda(
                -1147303189,
                CommentsContent(enterAlways, listState, showAllComments, performIntent, selectedIndex, 0),
                composer
            ),
            composer,
            (dirty and 0xe) or 0x6c00,
            6
        )
    }
    val scope = composer.t()
    if (scope != null) {
        // The stored CommentsRecompose carries the original changed value and tag 2, not the
        // computed dirty mask.
        scope.d = CommentsRecompose(allComments, showAllComments, selectedIndex, enterAlways, performIntent, changed, 2)
    }
}
