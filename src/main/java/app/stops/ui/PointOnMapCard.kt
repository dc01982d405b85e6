/*
 * Draws one map point as a clickable card row holding a marker box, the point's name and a remove
 * button that appears only when hasAddress is true. The card modifier layers a shadow, whose
 * elevation is read from widthDp, and a clip with an 8-unit rounded shape. It then adds onClick
 * and, outermost, a key tag from itemKey. Nodes are emitted by hand, so each node opened with b0()
 * needs a matching p(true), with the row closed last.
 */
package app.stops.ui

import androidx.compose.foundation.layout.LayoutWeightElement
import badge.IndexBadgeContent
import checks.Preconditions
import controls.IconButtons
import density.DensityValue
import app.ui4.AppResources
import design.Clips
import design.Crossfades
import design.Shadows
import design.TextUnits
import functions.ClickAction
import functions.SuspendFunction2
import kz.taksiregion.client.R
import lambdas.ComposableLambdaFactory
import layout.Arrangements
import layout.BoxPolicies
import layout.RowPolicies
import node.NodeOps
import shape.RoundedShapes
import style.TextStyleSpec
import tagging.TagModifiers
import text.Strings
import app.ui3.AppTheme
import app.ui3.FontFamilies
import ui.AlignmentCompanion
import ui.ModifierMaterializer
import util.KeyHashes
import widgets.TextBlock
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

/**
 * invoke reads these fields on each run. index feeds the badge, selected drives its crossfade, and
 * onRemove is wired to the remove button.
 */
class PointOnMapCard(
    @JvmField val widthDp: State<*>,
    @JvmField val onClick: ClickAction,
    @JvmField val itemKey: FocusManager,
    @JvmField val pointName: String,
    @JvmField val hasAddress: Boolean,
    @JvmField val onRemove: ClickAction,
    @JvmField val selected: Boolean,
    @JvmField val index: Int
) : SuspendFunction2 {

    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as Composer
        // The card is skipped only when the low two change bits equal 2 and composer.B() returns
        // true. In that case the else branch calls composer.R().
        if ((o1 as Number).toInt() and 3 != 2 || !composer.B()) {
            val modifier = Modifier
            val rowModifier = androidx.compose.foundation.layout.c_2.f(
                androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.b_2.o(modifier, 0.0f, 0.0f, 16f, 0.0f, 11),
                    1.0f
                ),
                44f
            )
            // The cast throws unless widthDp holds a DensityValue. Its value becomes the shadow
            // elevation.
            val elevation = (widthDp.value as DensityValue).value
            val spacing = 8f
            // RoundedShapes.rounded(8) is built for the shadow, the fill and the clip, so all
            // three share the same corners.
            val cardModifier = TagModifiers.withKey(
                androidx.compose.foundation.a_2.d(
                    7,
                    null,
                    Clips.clip(
                        androidx.compose.foundation.a_2.b(
                            Shadows.shadow(rowModifier, elevation, RoundedShapes.rounded(spacing), false, 0L, 28),
                            AppTheme.surfaceColor(),
                            RoundedShapes.rounded(spacing)
                        ),
                        RoundedShapes.rounded(spacing)
                    ),
                    onClick,
                    false
                ),
                itemKey
            )

            // Row node: marker, point name and optional remove button
            val verticalAlignment = AlignmentCompanion.centerVertically
            val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, verticalAlignment, composer, 48)
            val rowKeyHash = composer.P
            val rowLocals = composer.m()
            val rowMaterialized = ModifierMaterializer.materialize(composer, cardModifier)
            val nodeFactory = NodeOps.constructor
            // When composer.O is true, a node is created from NodeOps.constructor; otherwise l0()
            // is called. After that, the measure policy, locals, key hash and modifier are applied
            // through the NodeOps setters.
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            val setMeasurePolicy = NodeOps.setMeasurePolicy
            androidx.compose.runtime.b_2.E(composer, rowPolicy, setMeasurePolicy)
            val setLocals = NodeOps.setResolvedCompositionLocals
            androidx.compose.runtime.b_2.E(composer, rowLocals, setLocals)
            val setKeyHash = NodeOps.setCompositeKeyHash
            // The key hash is written only on the creation path, or when L() returns a value other
            // than the hash captured before the node.
            if (composer.O || composer.L() != rowKeyHash) {
                KeyHashes.update(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            val setModifier = NodeOps.setModifier
            androidx.compose.runtime.b_2.E(composer, rowMaterialized, setModifier)

            // Box node holding the marker
            val markerPadding = androidx.compose.foundation.layout.b_2.o(modifier, spacing, 0.0f, 0.0f, 0.0f, 14)
            val iconSize = 24f
            val boxModifier = androidx.compose.foundation.layout.c_2.n(markerPadding, iconSize)
            val boxPolicy = BoxPolicies.boxMeasurePolicy(AlignmentCompanion.center, false)
            val boxKeyHash = composer.P
            val boxLocals = composer.m()
            val boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier)
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            androidx.compose.runtime.b_2.E(composer, boxPolicy, setMeasurePolicy)
            androidx.compose.runtime.b_2.E(composer, boxLocals, setLocals)
            if (composer.O || composer.L() != boxKeyHash) {
                KeyHashes.update(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            androidx.compose.runtime.b_2.E(composer, boxMaterialized, setModifier)
            // selected is the crossfade target. The badge lambda for this index comes from
            // ComposableLambdaFactory.remember under a fixed key.
            Crossfades.crossfade(
                selected,
                null,
                null,
                "",
                ComposableLambdaFactory.remember(-586145523, IndexBadgeContent(index, 6), composer),
                composer,
                27648,
                6
            )
            // This closes the marker box. The row stays open for the text and the button.
            composer.p(true)

            val textPadding = androidx.compose.foundation.layout.b_2.o(modifier, spacing, 0.0f, spacing, 0.0f, 10)
            if (!(1.0f > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
            }
            // Weight 1.0 with fill true gives the name all the width left over, so the 24-unit
            // marker and button keep their fixed sizes.
            val textModifier = textPadding.then(LayoutWeightElement(1.0f, true))

            // X(420882123) and the p(false) below bracket the name choice, because a resource is
            // read only on the blank-name path.
            composer.X(420882123)

            // A blank pointName falls back to the point_on_map resource string.
            val name = if (Strings.isBlank(pointName)) {
                AppResources.getString(R.string.point_on_map, composer)
            } else {
                pointName
            }

            composer.p(false)

            val textColor = AppTheme.textColor()

            val fontSize = TextUnits.sp(14)

            val lineHeight = TextUnits.sp(14)

            val regular = FontFamilies.regular

            // The name is drawn in the theme text color, in the regular font, at 14 sp with a 14
            // sp line height.
            TextBlock.show(
                name,
                textModifier,
                TextStyleSpec(textColor, fontSize, null, null, regular, 0L, null, 5, lineHeight, 0, 16613340),
                null,
                2,
                false,
                2,
                0,
                null,
                composer,
                1597440,
                936
            )

            // The optional remove button sits between X(420899945) and p(false), because it exists
            // only when hasAddress is true.
            composer.X(420899945)

            if (hasAddress) {
                val removeModifier = androidx.compose.foundation.layout.c_2.n(
                    androidx.compose.foundation.layout.b_2.o(modifier, 0.0f, 0.0f, spacing, 0.0f, 11),
                    iconSize
                )
                // The icon is shared with StopItemCard. The button is sized 24, the same as the
                // marker, and calls onRemove.
                val removeIcon = StopItemCard.removeIcon
                IconButtons.iconButton(onRemove, removeModifier, false, removeIcon, composer, 24624, 12)
            }

            composer.p(false)

            // This closes the row after all of its children have been emitted.
            composer.p(true)
        } else {
            composer.R()
        }
        return Unit
    }
}
