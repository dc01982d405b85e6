/*
 * Builds trip-cost UI from a Tariffs value and picks one of three layouts by kind. Kind 1 emits a
 * column holding a title row, a spacer, and a rounded container filled with AppTheme.colorFlax.
 * The container's content is a fresh TripCostContent of kind 0 for the same trip, so kind 0
 * renders inside kind 1. Kind 0 shows the per-minute tariff name and a start and per-minute price
 * line. Any other kind shows a row with a fixed title and a cost text. Every kind skips its body
 * under the same changed-bit test and returns Unit.
 */
package app.compose.history

import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.P
import androidx.compose.runtime.R
import androidx.compose.runtime.b0
import androidx.compose.runtime.c
import androidx.compose.runtime.d
import androidx.compose.runtime.f
import androidx.compose.runtime.k
import androidx.compose.runtime.l
import androidx.compose.runtime.l0
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import app.pipeline2.TextLabel
import app.ui3.AppTheme
import app.ui3.FontFamilies
import app.ui4.ConfiguratorLoader
import app.ui4.withBackground
import fenralia.ComposeHelpers
import app.pipeline2.e2_2
import drawing.RequestFactory
import text.FontWeights
import functions.SuspendFunction2
import lambdas.ComposableLambdaFactory
import layouts.Arrangements
import layouts.ColumnLayouts
import layouts.RowLayouts
import layouts.Spacers
import nodes.NodeSetter
import nodes.NodeSetters
import shapes.RoundedShapes
import strings.StringFormat
import app.map.marker.PerMinuteTariff
import app.map.marker.Tariffs
import uicore.Alignments
import uicore.ModifierBase
import uicore.ModifierMaterializer
import androidx.compose.runtime.Composer

/**
 * trip supplies perMinute and currency to the branches that read them. kind selects the branch of
 * invoke, and any value other than 0 and 1, including negatives, takes the default row layout.
 */
class TripCostContent(@JvmField val trip: Tariffs, @JvmField val kind: Int) : SuspendFunction2 {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any {
        when (kind) {
            0 -> {
                val composer = composerArg as Composer
                // The test is (changed and 3) == 2. With changed = 2 the mask gives 2, so if
                // composer.B() is true only composer.R() runs. With 3 the mask gives 3, and with 0
                // it gives 0, so both build the content. The other two branches repeat the same
                // test.
                if ((((changedArg as Number).toInt()) and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val modifier = ModifierBase.instance
                    // The same 8f feeds both b_2.k on the modifier and Arrangements.spacedBy, so
                    // changing it moves both values together. Kind 1 also reuses an 8f for its
                    // spacer and the container's rounded shape.
                    val padded = 8f
                    val modifier2 = androidx.compose.foundation.layout.b_2.k(modifier, padded)
                    val measurePolicy = ColumnLayouts.measurePolicy(Arrangements.spacedBy(padded), Alignments.start, composer, 6)
                    val compositeKeyHash = composer.P
                    val currentCompositionLocalMap = composer.m()
                    val materializedModifier = ModifierMaterializer.materialize(composer, modifier2)
                    val constructorLambda = NodeSetters.nodeFactory
                    composer.b0()
                    if (composer.O) {
                        composer.l(constructorLambda)
                    } else {
                        composer.l0()
                    }
                    androidx.compose.runtime.b_2.E(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    androidx.compose.runtime.b_2.E(composer, currentCompositionLocalMap, NodeSetters.setLocalMap)
                    val blockSetter: NodeSetter = NodeSetters.setKeyHash
                    if (composer.O || composer.L() != compositeKeyHash) {
                        ComposeHelpers.updateKeyHash(compositeKeyHash, composer, compositeKeyHash, blockSetter)
                    }
                    androidx.compose.runtime.b_2.E(composer, materializedModifier, NodeSetters.setModifier)
                    // The safe calls let a null perMinute pass null name and cost values to
                    // StringFormat.concat and the builder instead of throwing here. What those
                    // helpers do with null decides the text shown.
                    val perMinute: PerMinuteTariff? = trip.perMinute
                    val label = StringFormat.concat("Тариф \"", perMinute?.displayName, "\"")
                    val titleSize = ConfiguratorLoader.packInt(16)
                    val titleWeight = FontWeights.semiBold
                    TextLabel(
                        label, null, AppTheme.getStyleLabel(), titleSize, null, titleWeight, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026
                    )
                    val perMinute2: PerMinuteTariff? = trip.perMinute
                    val startText: String? = perMinute2?.startCost
                    val minuteText: String? = perMinute2?.minuteCost
                    // The summary is assembled from pieces passed in this order. builderOf gets
                    // startText and " ". appendParts gets currency, " старт, ", minuteText and "
                    // ". appendAndBuild gets currency and " / мин" and returns the finished text.
                    // The builder created by the first call is passed to the other two, and
                    // appendAndBuild must come last because its result is what gets shown.
                    val builder = StringFormat.builderOf(startText, " ")
                    val currency = trip.currency
                    RequestFactory.appendParts(currency, " старт, ", minuteText, " ", builder)
                    val summary = RequestFactory.appendAndBuild(currency, " / мин", builder)
                    val summarySize = ConfiguratorLoader.packInt(14)
                    val summaryFamily = FontFamilies.regular
                    TextLabel(
                        summary, null, AppTheme.getStyleLabel(), summarySize, null, null, summaryFamily, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130994
                    )
                    composer.p(true)
                }
                return Unit
            }
            // Kind 1 nests two nodes: an outer column opened by the first b0() and a row opened by
            // the second. Both are set up with the same constructorLambda and the same four
            // setters held in locals.
            1 -> {
                val composer = composerArg as Composer
                if ((((changedArg as Number).toInt()) and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val modifier = ModifierBase.instance
                    val modifier2 = androidx.compose.foundation.layout.b_2.k(modifier, 16f)
                    val measurePolicy = ColumnLayouts.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    val compositeKeyHash = composer.P
                    val currentCompositionLocalMap = composer.m()
                    val materializedModifier = ModifierMaterializer.materialize(composer, modifier2)
                    val constructorLambda = NodeSetters.nodeFactory
                    composer.b0()
                    if (composer.O) {
                        composer.l(constructorLambda)
                    } else {
                        composer.l0()
                    }
                    val setter: NodeSetter = NodeSetters.setMeasurePolicy
                    androidx.compose.runtime.b_2.E(composer, measurePolicy, setter)
                    val mapSetter: NodeSetter = NodeSetters.setLocalMap
                    androidx.compose.runtime.b_2.E(composer, currentCompositionLocalMap, mapSetter)
                    val blockSetter: NodeSetter = NodeSetters.setKeyHash
                    if (composer.O || composer.L() != compositeKeyHash) {
                        ComposeHelpers.updateKeyHash(compositeKeyHash, composer, compositeKeyHash, blockSetter)
                    }
                    val modifierSetter: NodeSetter = NodeSetters.setModifier
                    androidx.compose.runtime.b_2.E(composer, materializedModifier, modifierSetter)
                    val horizontal = Alignments.centerHorizontally
                    // The row's materialized modifier is built from alignElement alone. modifier2,
                    // with its 16f, goes only to the outer column.
                    val alignElement = androidx.compose.foundation.layout.HorizontalAlignElement(horizontal)
                    val rowPolicy = RowLayouts.measurePolicy(Arrangements.start, Alignments.top, composer, 0)
                    val compositeKeyHash2 = composer.P
                    val currentCompositionLocalMap2 = composer.m()
                    val materializedModifier2 = ModifierMaterializer.materialize(composer, alignElement)
                    composer.b0()
                    if (composer.O) {
                        composer.l(constructorLambda)
                    } else {
                        composer.l0()
                    }
                    androidx.compose.runtime.b_2.E(composer, rowPolicy, setter)
                    androidx.compose.runtime.b_2.E(composer, currentCompositionLocalMap2, mapSetter)
                    if (composer.O || composer.L() != compositeKeyHash2) {
                        ComposeHelpers.updateKeyHash(compositeKeyHash2, composer, compositeKeyHash2, blockSetter)
                    }
                    androidx.compose.runtime.b_2.E(composer, materializedModifier2, modifierSetter)
                    val titleSize = ConfiguratorLoader.packInt(20)
                    val titleWeight = FontWeights.bold
                    TextLabel(
                        "Стоимость поездки",
                        null, AppTheme.getStyleLabel(), titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        199686, 0, 131026
                    )
                    // This p(true) pairs with the second b0(), so the title is the row's only
                    // child and the spacer and container below follow the row. The last p(true) of
                    // this branch pairs with the first b0().
                    composer.p(true)
                    val padded = 8f
                    Spacers.add(composer, androidx.compose.foundation.layout.c_2.f(modifier, padded))
                    // The container's content comes from ComposableLambdaFactory.create with a
                    // fixed key and a new TripCostContent(trip, 0), which draws the tariff column
                    // of kind 0 inside it. Its modifier is c_2.d(modifier, 1.0f) wrapped by
                    // withBackground with RoundedShapes.of(8f).
                    e2_2.c(
                        withBackground(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), RoundedShapes.of(padded)),
                        null, AppTheme.colorFlax,
                        0L, null, 0.0f, ComposableLambdaFactory.create(-1569254060, TripCostContent(trip, 0), composer), composer, 1572864, 58
                    )
                    composer.p(true)
                }
                return Unit
            }
            else -> {
                // The default kind emits one row. Its modifier chains c_2.f with 48f and b_2.m
                // with 16f, 0.0f and 2 on the base modifier. The row uses
                // Arrangements.spaceBetween and Alignments.centerVertically and holds two labels
                // in order: title, then cost.
                val composer = composerArg as Composer
                if ((((changedArg as Number).toInt()) and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val modifier = androidx.compose.foundation.layout.c_2.f(ModifierBase.instance, 48f)
                    val modifier2 = androidx.compose.foundation.layout.b_2.m(modifier, 16f, 0.0f, 2)
                    val rowPolicy = RowLayouts.measurePolicy(Arrangements.spaceBetween, Alignments.centerVertically, composer, 54)
                    val compositeKeyHash = composer.P
                    val currentCompositionLocalMap = composer.m()
                    val materializedModifier = ModifierMaterializer.materialize(composer, modifier2)
                    val constructorLambda = NodeSetters.nodeFactory
                    composer.b0()
                    if (composer.O) {
                        composer.l(constructorLambda)
                    } else {
                        composer.l0()
                    }
                    androidx.compose.runtime.b_2.E(composer, rowPolicy, NodeSetters.setMeasurePolicy)
                    androidx.compose.runtime.b_2.E(composer, currentCompositionLocalMap, NodeSetters.setLocalMap)
                    val blockSetter: NodeSetter = NodeSetters.setKeyHash
                    if (composer.O || composer.L() != compositeKeyHash) {
                        ComposeHelpers.updateKeyHash(compositeKeyHash, composer, compositeKeyHash, blockSetter)
                    }
                    androidx.compose.runtime.b_2.E(composer, materializedModifier, NodeSetters.setModifier)
                    val titleSize = ConfiguratorLoader.packInt(16)
                    val titleWeight = FontWeights.medium
                    TextLabel(
                        "Текущая стоимость",
                        null, AppTheme.getStyleLabel(), titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        199686, 0, 131026
                    )
                    // Only the currency comes from trip; the amount is the literal 370 and a
                    // space. For example, currency "USD" yields "370 USD".
                    val costText = "370 " + trip.currency
                    val costSize = ConfiguratorLoader.packInt(16)
                    val costWeight = FontWeights.semiBold
                    TextLabel(
                        costText, null, AppTheme.getStyleLabel(), costSize, null, costWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        199680, 0, 131026
                    )
                    composer.p(true)
                }
                return Unit
            }
        }
    }
}
