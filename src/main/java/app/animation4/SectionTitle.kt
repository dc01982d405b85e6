/*
 * Composes a section heading: a full-width Box with 16 dp horizontal padding that holds the title
 * vertically centred at its start, in 16 sp text with the given colour value and font. The Box's
 * layout node is emitted by hand, with its measure policy, locals, key hash and modifier set on
 * the node, before the text is composed inside it and the node is closed. The file-level
 * suppression allows calls to Compose members that are not public, such as
 * maybeCachedBoxMeasurePolicy and BoxScopeInstance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.animation4

import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import app.pipeline2.ButtonKt
import app.ui4.TextSizes
import fenralia.ComposeHelpers

class SectionTitle(
    val title: String,
    val theme: Long,
    val font: FontFamily,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // When no argument changed (low two bits equal 2) and the composer is skipping, the
        // previous output is kept.
        if ((i and 3) != 2 || !composer.skipping) {
            val companion = Modifier
            val boxModifier = companion.padding(horizontal = 16.dp).fillMaxWidth()
            // Box layout node: measure policy, locals, key hash and modifier are applied to the node
            val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(boxModifier)
            val factory = ComposeUiNode.Constructor
            // Must be matched by endNode below. A new node is created only while inserting, and
            // otherwise the existing node is reused.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val updater = Updater<ComposeUiNode>(composer)
            updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written on first insertion, or when the remembered value differs
            // from the current hash.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                ComposeHelpers.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            updater.set(materialized, ComposeUiNode.SetModifier)
            // Aligns the text centre-start inside the Box and fills its width.
            val textModifier = with(BoxScopeInstance) { companion.align(Alignment.CenterStart) }.fillMaxWidth(1.0f)
            // Positional call in its compiled form. The composer and the changed flags follow the
            // arguments, so every argument must keep its place.
            ButtonKt.Text(
                title,
                textModifier,
                theme,
                TextSizes.sp(16),
                null,
                null,
                font,
                0L,
                null,
                null,
                0L,
                2,
                false,
                1,
                0,
                null,
                null,
                composer,
                3072,
                3120,
                120752
            )
            // Closes the node opened by startReusableNode. Returning here keeps skipToGroupEnd
            // from running after a composed pass.
            composer.endNode()
            return
        }
        composer.skipToGroupEnd()
    }
}
