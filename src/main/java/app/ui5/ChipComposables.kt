/*
 * Holds chip helpers: a factory for a Font from a resource id and a weight, and a fixed-height
 * card with rounded corners that shows a bold label over a description. It also holds a rule that
 * picks which enum item counts as selected. The card's Surface sets the size, clipping and colour,
 * and a private composable lays out the text. The helpers share no state and can be called in any
 * order.
 */
package app.ui5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.ui3.AppTheme
import app.ui3.FontFamilies
import androidx.compose.ui.text.font.Font

/**
 * Chip composable utilities.
 */
object ChipComposables {
    /**
     * Creates a font from the given resource id and weight.
     */
    @JvmStatic
    fun createStateHolder(
        id: Int,
        fontWeight: androidx.compose.ui.text.font.FontWeight,
    ): Font = Font(id, fontWeight)

    /**
     * Renders a chip label with custom composition.
     */
    @Composable
    fun ChipLabel(label: String, description: String) {
        // The height is fixed at 154 dp whatever the text length. Clipping to 8 dp corners keeps
        // the colour inside the rounded shape.
        Surface(
            modifier =
                Modifier
                    .fillMaxWidth(1f)
                    .height(154.dp)
                    .clip(RoundedCornerShape(8.dp)),
            color = Color(AppTheme.colorSand.toULong()),
        ) {
            ChipLabelContent(label, description)
        }
    }

    /**
     * The chip's text: the label in bold over its description.
     */
    @Composable
    private fun ChipLabelContent(label: String, description: String) {
        // The 16 dp inset applies on all four sides, and an 8 dp spacer separates the two lines.
        Column(modifier = Modifier.padding(16.dp)) {
            Text(text = label, fontSize = 20.sp, fontFamily = FontFamilies.bold)
            Spacer(modifier = Modifier.height(8.dp))
            Text(text = description, fontSize = 14.sp, fontFamily = FontFamilies.regular)
        }
    }

    /**
     * Resolves the selected item from the given set.
     */
    fun resolveSelection(
        selectedOrderedItems: Set<Enum<*>>,
        previoslySelected: Enum<*>?,
        item: Enum<*>?,
        defaultItem: Enum<*>?,
        isLTR: Boolean,
    ): Any? {
        // When isLTR is false, the result is the first member of the set in iteration order,
        // skipping defaultItem if it is given, or null if nothing remains. For example, with {D,
        // A} and default D the result is A.
        return if (isLTR) {
            val previous =
                when {
                    // A previous choice still in the set wins over item. If neither is in the set,
                    // previous is null.
                    previoslySelected in selectedOrderedItems
                    -> previoslySelected

                    item in selectedOrderedItems -> {
                        item
                    }

                    else -> null
                }
            // If the previous choice stands and item equals defaultItem, the selection is cleared
            // to null. Otherwise defaultItem wins, and previous is the fallback. For example, with
            // set {A, B}, previous A, item D and default D, the result is null. With previous C,
            // item B and no default, the result is B.
            if (previous == previoslySelected && item == defaultItem) null else {
                defaultItem ?: previous
            }
        } else {
            (
                defaultItem?.let { default ->
                    (selectedOrderedItems - default).toList()
                } ?: selectedOrderedItems
            ).firstOrNull()
        }
    }
}
