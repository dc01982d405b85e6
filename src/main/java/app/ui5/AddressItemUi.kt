/*
 * Draws one row of an editable address list and turns a text value into a combined flag set.
 * Subclasses supply an intercept check and an intercept action over a ScopeHolder. AddressRow
 * shows a drag handle or a spacer of the same size, then the address card with an animated start
 * inset and an optional remove button. The caller owns all state and gets clicks back through the
 * two callbacks. parseFlags first tries the whole text as one entry. Failing that, it splits the
 * text on spaces and commas, ORs together the flags of every recognized token and keeps the
 * remaining tokens as strings.
 */
package app.ui5

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import app.stops.ui.PointOnMapCard
import app.coroutine4.ScopeHolder
import app.order5.taksiregion.client.R
import app.reorder.DragHandleState
import app.reorder.dragHandle
import app.text.FlagSet
import app.text.MatchMode
import app.text.TextValue
import app.theme.AddressTextStyle

abstract class AddressItemUi {
    abstract fun intercept(holder: ScopeHolder): Any?
    abstract fun shouldIntercept(holder: ScopeHolder): Boolean

    companion object {
        @Composable
        fun AddressRow(
            addressName: String,
            key: DragHandleState,
            isEditingStopping: Boolean,
            drawable: Int,
            showLoadingGeoLocationButton: Boolean,
            showAddPoint: Boolean,
            canRemoveAddress: Boolean,
            clickStopping: () -> Unit,
            clickRemove: () -> Unit,
        ) {

            // The inset animates between 0 and 16 dp instead of jumping when editing mode toggles,
            // and only the inner Row reads it.
            val startPadding = animateDpAsState(if (isEditingStopping) 16.dp else 0.dp)
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp, bottom = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Without a handle, a 16 dp spacer keeps the card at the same horizontal position,
                // so rows with and without handles stay aligned. The handle modifier is applied to
                // the 16 dp icon alone, with key passed in as its state.
                if (showAddPoint) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_draglines),
                        contentDescription = "dragging address",
                        modifier = Modifier.size(16.dp).dragHandle(key)
                    )
                } else {
                    Spacer(Modifier.size(16.dp))
                }

                // AddressTextStyle becomes the default text style for the card and the remove
                // button below.
                CompositionLocalProvider(LocalTextStyle provides AddressTextStyle) {
                    Row(
                        Modifier.padding(start = startPadding.value),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // weight(1f) lets the card take all the width the remove button does not
                        // use.
                        PointOnMapCard(
                            address = addressName,
                            icon = drawable,
                            modifier = Modifier.weight(1f),
                            onClick = clickStopping,
                            isGeoLocationButtonVisible = showLoadingGeoLocationButton
                        )

                        if (canRemoveAddress) {
                            IconButton(onClick = clickRemove) {
                                Icon(
                                    imageVector = Icons.Default.Close,
                                    "remove"
                                )
                            }
                        }
                    }
                }
            }
        }

        /**
         * Returns null only for a null input; otherwise it returns a flag set, falling back to
         * FlagSet.DEFAULT when no token is recognized.
         */
        fun parseFlags(value: TextValue?): FlagSet? {
            var result: FlagSet? = null
            if (value == null) return null

            // The whole value may match as a single entry.
            val matches = FlagSet.PARSER.matchAll(value, mode = MatchMode.WHOLE)
            // Both zero and several whole-text matches fall through to the token scan below.
            if (matches.size == 1) {
                return matches[0].second
            }

            val length = value.length
            var unrecognized: ArrayList<String>? = null
            var i = 0
            var tokenStart = 0
            // Each pass of the outer loop handles one token: it finds the next non-separator, then
            // the next separator, and leaves i on that separator for the next pass to skip. For
            // "a,, b" the tokens are [0,1) and [4,5).
            while (i < length) {
                // Skip separators before the next token.
                while (i < length) {
                    val ch = value[i]
                    if (ch != ' ' && ch != ',') {
                        tokenStart = i
                        break
                    }
                    i++
                }
                // Only separators were left, so there is no token to parse.
                if (i >= length) {
                    break
                }
                // Advance to the end of the token.
                while (i < length) {
                    val ch = value[i]
                    if (ch == ' ' || ch == ',') {
                        break
                    }
                    i++
                }
                // Only the first candidate the parser offers for the token is used.
                val match = FlagSet.PARSER.parse(value, tokenStart, i, true, MatchMode.TOKEN).firstOrNull()
                if (match == null) {
                    // The list is created on first use, so an input whose tokens are all
                    // recognized never allocates it.
                    if (unrecognized == null) {
                        unrecognized = ArrayList()
                    }
                    unrecognized.add(value.subSequence(tokenStart, i).toString())
                } else {
                    val flags = match.second
                    // The booleans are ORed, so a flag set by any token stays set. Tokens giving
                    // (true,false,false) and (false,false,true) merge to (true,false,true). The
                    // merged set carries an empty list, and unrecognized tokens are attached only
                    // at the end.
                    result = if (result != null) {
                        FlagSet(
                            result.primary || flags.primary,
                            result.secondary || flags.secondary,
                            result.tertiary || flags.tertiary,
                            emptyList()
                        )
                    } else {
                        flags
                    }
                }
            }

            // With no recognized token, for example input of only separators or unknown words, the
            // defaults are used.
            if (result == null) {
                result = FlagSet.DEFAULT
            }
            if (unrecognized == null) {
                return result
            }
            // Unknown tokens keep their input order. For "a x y" with only a recognized, the
            // result is a's flags plus ["x", "y"].
            return FlagSet(result.primary, result.secondary, result.tertiary, unrecognized)
        }
    }
}
