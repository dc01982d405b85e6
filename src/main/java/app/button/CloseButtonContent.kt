/*
 * Builds the inside of a close button: a Row centered on both axes that holds the localized close
 * label in the large theme style, the medium font and 16 sp. invoke receives the RowScope, the
 * Composer and an Int of change flags, all typed Any?, casts them, and returns Unit. Before the
 * label is emitted, the ComposeNode setters give the row node its measure policy, its
 * composition-local map, its key hash and its modifier, in that order.
 */
package app.button

import androidx.compose.runtime.b_2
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
import app.callbacks.ComposeFunction3
import fenralia.ComposeHelpers
import app.layout.Arrangement
import app.layout.RowMeasurePolicy
import app.material.TextComposables
import app.node.ComposeNode
import app.ui.AlignmentCompanion
import app.ui.ModifierFactory
import app.ui.ModifierMaterializer
import app.ui3.AppTheme
import app.ui3.FontFamilies
import app.ui4.AppResources
import app.ui4.TextUnits
import kz.taksiregion.client.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

/**
 * Object with no fields, so each call depends only on its three arguments.
 */
object CloseButtonContent : ComposeFunction3 {
    override fun invoke(buttonScope: Any?, composer: Any?, changed: Any?): Any? {
        buttonScope as RowScope
        val composerImpl = composer as Composer
        val changedFlags = (changed as Number).toInt()
        // Only bits 0x01 and 0x10 of the flags count here, and the test holds only when 0x10 is
        // set and 0x01 is clear. For example, 0x10 passes while 0x11 and 0x00 fail.
        // composerImpl.B() must also be true; otherwise the row is built.
        if ((changedFlags and 0x11) == 16 && composerImpl.B()) {
            composerImpl.R()
        } else {
            // Row with centered content holding the close label
            val verticalAlignment = AlignmentCompanion.centerVertically
            val horizontalArrangement = Arrangement.center
            val modifier = ModifierFactory.instance
            // The policy combines the centered arrangement with the vertical alignment chosen
            // above, so the label sits in the middle of the row on both axes.
            val measurePolicy = RowMeasurePolicy.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composerImpl, 54)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.m()
            val materializedModifier = ModifierMaterializer.materialize(composerImpl, modifier)
            val constructor = ComposeNode.constructor
            composerImpl.b0()
            // Exactly one of the two calls runs, chosen by composerImpl.O, and only the l branch
            // receives the node constructor.
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.l0()
            }
            b_2.E(composerImpl, measurePolicy, ComposeNode.setMeasurePolicy)
            b_2.E(composerImpl, localMap, ComposeNode.setCompositionLocalMap)
            val setCompositeKeyHash = ComposeNode.setCompositeKeyHash
            // The key-hash setter runs when O is set or when the value from L() differs from the
            // hash read from P; otherwise it is skipped.
            if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                ComposeHelpers.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            b_2.E(composerImpl, materializedModifier, ComposeNode.setModifier)
            // The label comes from the close string resource, so it follows the resource locale.
            val close = AppResources.getString2(R.string.close, composerImpl)
            val styleLarge = AppTheme.getStyleLarge()
            val medium = FontFamilies.medium
            // The large theme style and the medium font family are passed in, with 16 sp given in
            // two separate parameters. The remaining optional slots get null, 0, 0L or false.
            TextComposables.text(
                close,
                null,
                styleLarge,
                TextUnits.sp(16),
                null,
                null,
                medium,
                0L,
                null,
                null,
                TextUnits.sp(16),
                0,
                false,
                0,
                0,
                null,
                null,
                composerImpl,
                3072,
                6,
                129970
            )
            composerImpl.p(true)
        }
        return Unit
    }
}
