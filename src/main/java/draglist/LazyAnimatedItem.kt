package draglist

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

/**
 * One item of a reorderable lazy list, keyed by [key] at [index]: it animates to its new place when
 * the list changes, and while it is dragged ([isDragging]) the focus is cleared so no field keeps
 * the keyboard open. [label] is what the item is announced as, when it has one.
 */
@Composable
fun LazyAnimatedItem(
    scope: LazyItemScope,
    focusManager: FocusManager,
    key: Any?,
    label: String?,
    index: Int,
    isDragging: Boolean,
    content: @Composable () -> Unit,
) {
    if (isDragging) {
        LaunchedEffect(key, index) { focusManager.clearFocus() }
    }
    with(scope) {
        val described = if (label != null) Modifier.semantics { contentDescription = label } else Modifier
        Box(Modifier.animateItem().then(described)) { content() }
    }
}
