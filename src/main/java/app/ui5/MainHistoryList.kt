package app.ui5

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.history.Title

/** A family history order, as the business history list shows it. */
typealias HistoryOrder = app.history.Label

/**
 * The personal history: each order opens with its index in the list, and showing the last order
 * asks for the next page once per distinct last order (as the business list does).
 */
@Composable
fun MainHistoryList(
    items: List<*>,
    loading: Boolean,
    onItemClick: (Title, Int) -> Unit,
    onReachedEnd: () -> Unit,
) {
    val lastShownItem = remember { mutableStateOf<Any?>(null) }
    LaunchedEffect(lastShownItem.value) {
        if (lastShownItem.value != null) onReachedEnd()
    }
    LazyColumn(modifier = Modifier.fillMaxWidth()) {
        itemsIndexed(items) { index, item ->
            PersonalHistoryItem({ title, _ -> onItemClick(title, index) }, item as Title)
            if (index == items.lastIndex && !loading) lastShownItem.value = item
        }
    }
}

/** The centred message an empty history shows. */
@Composable
fun EmptyHistoryMessage(text: String) {
    Text(text = text, modifier = Modifier.padding(horizontal = 32.dp), textAlign = TextAlign.Center)
}
