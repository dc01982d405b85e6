/*
 * Renders a two-row route field in Compose: a column, padded on top by topPadding, holds a start
 * row and a destination row. Each row is a box at least 44dp tall that dispatches an
 * EventDispatchAction through onValueChange when tapped. The start row shows the departure icon,
 * an AnimatedContent that switches between a placeholder bar and the text through
 * AnimatedAddressLabel, and a bottom divider. The destination row builds its label from hint,
 * styles it into an annotated string, and may add a clear button. Each click action is remembered
 * in the composition and rebuilt only when onValueChange changes, so the callbacks keep their
 * identity across recompositions.
 */
package app.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.callbacks.EventDispatchAction
import app.client.R
import fenralia.ComposeHelpers
import app.pipeline2.ClearIconButton
import app.pipeline2.Dividers
import app.richtext.AnnotatedStringBuilder
import app.richtext.SpanStyleSpec
import app.richtext.TextStyleSpec
import app.strings.Errors
import app.textblock.TextBlock
import app.ui3.AppFonts
import app.ui3.AppTheme
import app.ui5.AddressListView
import app.ui4.AppResources
import app.ui4.PainterResources
import app.ui4.WaypointIcons

/**
 * The composable body is held as a function of (Composer, changed flags), and its fields are read
 * on every composition. enabled gates only the start row, readOnly gates the destination row and
 * the clear button, and showClear shows the button only when hint is also non-null.
 */
class AddressFieldContent(
    @JvmField val topPadding: Float,
    @JvmField val enabled: Boolean,
    @JvmField val onValueChange: (Any?) -> Any?,
    @JvmField val readOnly: Boolean,
    @JvmField val text: String,
    @JvmField val hint: String?,
    @JvmField val showClear: Boolean
) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // Under Compose's changed-flag convention, low two bits equal to 2 mean no input changed.
        // When the composer also allows skipping, the whole group is skipped and the previous UI
        // stays.
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            val paddedModifier = modifier.fillMaxWidth(1f).padding(top = topPadding.dp)
            // The outer column stacks the two rows top to bottom and aligns them at the start
            // edge.
            val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val columnKeyHash = composer.compoundKeyHash
            val localScope = composer.currentCompositionLocalMap
            val layoutModifier = composer.materialize(paddedModifier)

            val nodeCtor = ComposeUiNode.Constructor
            // This emits the column node: start a reusable node, create it on first insertion or
            // reuse the existing one, then set the measure policy, composition locals, key hash
            // and modifier in that order. Both row boxes below repeat the same sequence.
            composer.startReusableNode()
            if (composer.inserting) composer.createNode(nodeCtor) else composer.useNode()
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(localScope, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only on insertion or when the stored value differs, so an
            // unchanged hash is not set again on recomposition.
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                ComposeHelpers.setIntAndCompose(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(composer).set(layoutModifier, setModifier)
            // A replace group with a fixed key gives the remembered start-row action a stable
            // slot; the destination and clear actions use the same pattern.
            composer.startReplaceGroup(-825187349)
            val changed = composer.changed(onValueChange)
            val remembered = composer.rememberedValue()
            val emptyValue = Composer.Empty
            // The stored action is reused unless onValueChange changed or nothing was stored yet
            // (Composer.Empty), so clickable receives the same lambda across recompositions.
            val onStartClick: () -> Unit = if (changed || remembered === emptyValue) {
                EventDispatchAction(8, onValueChange).also { composer.updateRememberedValue(it) }
            } else remembered as () -> Unit
            composer.endReplaceGroup()

            // The start row can be tapped only when enabled. defaultMinSize keeps the row at least
            // 44dp tall even when its content is shorter.
            val startRowModifier = modifier.clickable(enabled = enabled, onClick = onStartClick)
                .fillMaxWidth(1f)
                .defaultMinSize(Dp.Unspecified, 44.dp)
            val horizontalPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val startRowKeyHash = composer.compoundKeyHash
            val localScope2 = composer.currentCompositionLocalMap
            val modifier1 = composer.materialize(startRowModifier)
            composer.startReusableNode()
            if (composer.inserting) composer.createNode(nodeCtor) else composer.useNode()
            Updater<ComposeUiNode>(composer).set(horizontalPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localScope2, setLocals)
            if (composer.inserting || composer.rememberedValue() != startRowKeyHash) {
                ComposeHelpers.setIntAndCompose(startRowKeyHash, composer, startRowKeyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(modifier1, setModifier)
            val boxScope = BoxScopeInstance
            AddressListView.PositionIcon(
                PainterResources.painter(R.drawable.ic_departure_address_point, composer, 6),
                null,
                with(boxScope) { modifier.align(Alignment.CenterStart) }.padding(start = 16.dp),
                null, null, composer, 48, 120
            )
            // AnimatedContent's target state is whether text is empty. For "" the state is true
            // and AnimatedAddressLabel draws the animated bar; for any other text it draws the
            // text. The 42dp start padding leaves room for the icon inset 16dp from the start.
            AnimatedContent(
                text.length == 0,
                with(boxScope) { modifier.align(Alignment.Center) }.fillMaxWidth(1f)
                    .padding(42.dp, 16.dp, 16.dp, 16.dp),
                null, null, "Start Address Animation", null,
                rememberComposableLambda(-1031513187, true, AnimatedAddressLabel(text, 0), composer),
                composer, 1597440, 44
            )
            // The divider is inset 16dp on each side, 1dp tall, and pinned to the bottom of the
            // start row, so it sits between the two rows.
            Dividers.horizontal(
                with(boxScope) {
                    modifier.padding(horizontal = 16.dp).fillMaxWidth(1f).height(1.dp).align(Alignment.BottomCenter)
                },
                AppTheme.getStyleDivider(), 0.0f, 0.0f, composer, 0, 12
            )
            // Closing the start-row box makes the following nodes siblings inside the column
            // rather than children of this row.
            composer.endNode()

            // The destination row's clickability depends only on readOnly, not on enabled.
            val editEnabled = !readOnly
            composer.startReplaceGroup(-825087599)
            val changed1 = composer.changed(onValueChange)
            val remembered1 = composer.rememberedValue()
            val midClickAction: () -> Unit = if (changed1 || remembered1 === emptyValue) {
                EventDispatchAction(9, onValueChange).also { composer.updateRememberedValue(it) }
            } else remembered1 as () -> Unit
            composer.endReplaceGroup()

            val endRowModifier = modifier.clickable(enabled = editEnabled, onClick = midClickAction)
                .fillMaxWidth(1f)
                .defaultMinSize(Dp.Unspecified, 44.dp)
            val midCentering = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val endRowKeyHash = composer.compoundKeyHash
            val localScope3 = composer.currentCompositionLocalMap
            val modifier2 = composer.materialize(endRowModifier)
            composer.startReusableNode()
            if (composer.inserting) composer.createNode(nodeCtor) else composer.useNode()
            Updater<ComposeUiNode>(composer).set(midCentering, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localScope3, setLocals)
            if (composer.inserting || composer.rememberedValue() != endRowKeyHash) {
                ComposeHelpers.setIntAndCompose(endRowKeyHash, composer, endRowKeyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(modifier2, setModifier)
            AddressListView.PositionIcon(
                PainterResources.painter(R.drawable.ic_destination_adress_point, composer, 6),
                null,
                with(boxScope) { modifier.align(Alignment.CenterStart) }.padding(start = 16.dp),
                null, null, composer, 48, 120
            )

            val displayText = hint
            // A null hint shows the addresses_where string, an empty hint shows point_on_map, and
            // any other hint is used as a String.format pattern.
            val animText = when {
                displayText == null -> Errors.resolveString(-305776686, R.string.addresses_where, composer, composer, false)
                displayText == "" -> Errors.resolveString(-305773969, R.string.point_on_map, composer, composer, false)
                else -> {
                    composer.startReplaceGroup(-305770767)
                    // One map-point label per '%' in the format text.
                    val countBuilder = StringBuilder()
                    val len = displayText.length
                    for (i in 0 until len) {
                        val ch = displayText[i]
                        if (ch == '%') countBuilder.append(ch)
                    }
                    val percents = countBuilder.toString()
                    val placeholders = ArrayList<String>(percents.length)
                    for (j in 0 until percents.length) {
                        percents[j]
                        placeholders.add(AppResources.getString2(R.string.point_on_map, composer))
                    }
                    // Example: hint "From %s" has one '%', so one point_on_map string is passed
                    // and fills the %s. "%%" counts as two '%' but takes no argument, and
                    // String.format ignores extra arguments. A hint that is not a valid format
                    // pattern throws here.
                    val s = String.format(displayText, *placeholders.toTypedArray())
                    composer.endReplaceGroup()
                    s
                }
            }
            val textModifier = with(boxScope) { modifier.fillMaxWidth(1f).align(Alignment.CenterStart) }
                .padding(42.dp, 16.dp)
            val annotated = AnnotatedStringBuilder()
            // The small style is used only for a null hint, and the label style otherwise. The
            // style is pushed before the text and popped in finally, so the span covers exactly
            // the appended label even if append throws.
            val styleIndex = annotated.pushStyle(
                SpanStyleSpec(
                    when {
                        displayText == null -> AppTheme.getStyleSmall()
                        displayText == "" -> AppTheme.getStyleLabel()
                        else -> AppTheme.getStyleLabel()
                    },
                    WaypointIcons.textSize(16), null, null, null, AppFonts.family, null, 0L,
                    null, null, null, 0L, null, null, 65500
                )
            )
            try {
                annotated.append(animText)
            } finally {
                annotated.pop(styleIndex)
            }
            TextBlock.styledText(
                annotated.toAnnotatedString(),
                textModifier,
                TextStyleSpec(0L, 0L, null, null, null, 0L, null, 5, WaypointIcons.textSize(24), 0, 16613375),
                null, 2, false, 4, 0, null, null, composer, 1597440, 1960
            )
            composer.startReplaceGroup(-305727963)
            // The clear button appears only when a hint exists (an empty hint counts), showClear
            // is set and the field is not read-only.
            if (displayText != null && showClear && !readOnly) {
                val clearModifier = with(boxScope) {
                    modifier.padding(end = 16.dp).size(24.dp).align(Alignment.CenterEnd)
                }
                composer.startReplaceGroup(-305718264)
                val changed2 = composer.changed(onValueChange)
                val remembered2 = composer.rememberedValue()
                // This is remembered like the row actions, but with action code 10, so a tap on
                // the clear button reports a different event from a tap on either row.
                val clearClickAction: () -> Unit = if (changed2 || remembered2 === emptyValue) {
                    EventDispatchAction(10, onValueChange).also { composer.updateRememberedValue(it) }
                } else remembered2 as () -> Unit
                composer.endReplaceGroup()
                ClearIconButton.render(clearClickAction, clearModifier, false, ClientTicketCostNetworkModel.content, composer, 24576, 12)
            }
            ComposeHelpers.applyThreeFlags(composer, false, true, true)
        }
        return Unit
    }
}
