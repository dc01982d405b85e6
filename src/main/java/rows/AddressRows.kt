package rows

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kz.taksiregion.client.R
import androidx.compose.ui.focus.FocusManager

/**
 * One stop of the reorderable stops list, in the form compiled content calls it (with the composer
 * and restart flags): the drag lines while there are several stops to reorder ([canReorder]), the
 * stop's name (a tap runs [onClick]) and, when the stop can go ([canRemove]), a remove button
 * ([onRemove]); a divider follows every stop but the last. While it is dragged the list's focus is
 * cleared.
 */
object AddressRows {
    @JvmStatic
    fun addressRow(
        name: String,
        focus: FocusManager,
        isDragging: Boolean,
        index: Int,
        isLast: Boolean,
        canReorder: Boolean,
        canRemove: Boolean,
        onClick: () -> Any?,
        onRemove: () -> Any?,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = { AddressRow(name, focus, isDragging, index, isLast, canReorder, canRemove, onClick, onRemove) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

    @Composable
    private fun AddressRow(
        name: String,
        focus: FocusManager,
        isDragging: Boolean,
        index: Int,
        isLast: Boolean,
        canReorder: Boolean,
        canRemove: Boolean,
        onClick: () -> Any?,
        onRemove: () -> Any?,
    ) {
        if (isDragging) {
            LaunchedEffect(index) { focus.clearFocus() }
        }
        Column(Modifier.fillMaxWidth()) {
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (canReorder) {
                    Image(painterResource(R.drawable.ic_draglines), contentDescription = null, modifier = Modifier.size(24.dp))
                }
                Text(name, Modifier.weight(1f).padding(horizontal = 12.dp).clickable { onClick() })
                if (canRemove) {
                    IconButton(onClick = { onRemove() }) {
                        Icon(painterResource(R.drawable.ic_close), contentDescription = null)
                    }
                }
            }
            if (!isLast) Divider(Modifier.padding(horizontal = 16.dp))
        }
    }
}
