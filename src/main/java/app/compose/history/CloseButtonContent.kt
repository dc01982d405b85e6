/*
 * Emits one column node laid out with Arrangements.center and Alignments.centerHorizontally, whose
 * only child is a TextLabel with the fixed text "Закрыть", styled by AppTheme.getStyleLarge() and
 * FontFamilies.medium. invoke casts its untyped arguments to RowScope, Composer and a Number, then
 * either runs only composer.R() or builds the node, and returns Unit either way.
 */
package app.compose.history

import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.P
import androidx.compose.runtime.R
import androidx.compose.runtime.b0
import androidx.compose.runtime.l
import androidx.compose.runtime.l0
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import app.pipeline2.TextLabel
import app.ui3.AppTheme
import app.ui3.FontFamilies
import app.ui4.ConfiguratorLoader
import fenralia.ComposeHelpers
import functions.ComposeFunction3
import layouts.Arrangements
import layouts.ColumnLayouts
import nodes.NodeSetter
import nodes.NodeSetters
import uicore.Alignments
import uicore.ModifierBase
import uicore.ModifierMaterializer
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

object CloseButtonContent : ComposeFunction3 {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val buttonScope = scope as RowScope
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // Only bits 0x11 of changed matter. With changed = 16 the mask gives 16, so if
        // composer.B() is also true only composer.R() runs. With 17 the mask gives 17, and with 0
        // it gives 0, so both build the column whatever B() returns.
        if ((changed and 0x11) == 16 && composer.B()) {
            composer.R()
        } else {
            val horizontal = Alignments.centerHorizontally
            val arrangement = Arrangements.center
            val modifier = ModifierBase.instance
            val measurePolicy = ColumnLayouts.measurePolicy(arrangement, horizontal, composer, 54)
            // The key hash, local map and materialized modifier are all captured before
            // composer.b0() and are applied to the node only after the l/l0 branch.
            val compositeKeyHash = composer.P
            val currentCompositionLocalMap = composer.m()
            val materializedModifier = ModifierMaterializer.materialize(composer, modifier)
            val constructorLambda = NodeSetters.nodeFactory
            composer.b0()
            if (composer.O) {
                composer.l(constructorLambda)
            } else {
                composer.l0()
            }
            // Values reach the node in a fixed order: measure policy, local map, key hash when
            // needed, then modifier. TripCostContent repeats this order for every node it builds.
            androidx.compose.runtime.b_2.E(composer, measurePolicy, NodeSetters.setMeasurePolicy)
            androidx.compose.runtime.b_2.E(composer, currentCompositionLocalMap, NodeSetters.setLocalMap)
            val blockSetter: NodeSetter = NodeSetters.setKeyHash
            // store the key hash only on insert or when it changed
            if (composer.O || composer.L() != compositeKeyHash) {
                ComposeHelpers.updateKeyHash(compositeKeyHash, composer, compositeKeyHash, blockSetter)
            }
            androidx.compose.runtime.b_2.E(composer, materializedModifier, NodeSetters.setModifier)
            val color = AppTheme.getStyleLarge()
            val textStyle = FontFamilies.medium
            TextLabel(
                "Закрыть", null, color,
                ConfiguratorLoader.packInt(16), null, null, textStyle, 0L, null, null,
                ConfiguratorLoader.packInt(16), 0, false, 0, 0, null, null, composer, 3078, 6, 129970
            )
            composer.p(true)
        }
        return Unit
    }
}
