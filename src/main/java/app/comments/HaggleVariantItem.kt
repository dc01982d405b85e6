package app.comments

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import haggle.HaggleVariant

/**
 * One price the passenger can offer, as a card of the haggle row ([LazyRowContent]): the amount with
 * its currency when [label] is set, else the amount alone; a tap hands the variant to [onClick].
 * [expanded] and [listState] are the row's, which the card leaves as they are.
 */
@Composable
internal fun LazyItemScope.HaggleVariantItem(
    variant: Any?,
    expanded: Int,
    label: Boolean,
    onClick: (Any) -> Unit,
    listState: MutableState<LazyListState>,
) {
    val text = when (variant) {
        is HaggleVariant -> if (label) variant.cost else variant.label
        else -> variant.toString()
    }
    Card(
        modifier = Modifier.padding(horizontal = 4.dp).clickable { if (variant != null) onClick(variant) },
        elevation = 0.dp,
    ) {
        Text(text = text, modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp))
    }
}
