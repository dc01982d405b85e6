/*
 * Two search pieces: Search puts a caller-controlled text field above caller content, and
 * SearchResults lists the found countries in a lazy column. The field shows only intent, and each
 * edit goes out through onValueChange, so the text changes only when the caller passes a new
 * intent.
 */
package app.ui4

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.items2.SearchState

/** A search field over its results: the query [intent], edited through [onValueChange], then [content]. */
@Composable
fun Search(
    intent: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    style: TextStyle,
    maxLines: Int,
    content: @Composable () -> Unit,
) {
    Column {
        // A maxLines of 1 makes the field single-line. Any other count lets it wrap up to that
        // many lines.
        BasicTextField(
            value = intent,
            onValueChange = onValueChange,
            modifier = modifier,
            textStyle = style,
            singleLine = maxLines == 1,
            maxLines = maxLines,
        )
        // The results come after the field in the same column, so they sit directly under it.
        content()
    }
}

/** The countries found for the search, one a row. */
@Composable
fun SearchResults(state: SearchState, interactionSource: MutableInteractionSource) {
    LazyColumn(Modifier.fillMaxWidth()) {
        // Null countries count as an empty list, so no rows are drawn.
        items(state.countries.orEmpty()) { country ->
            Text(text = country, fontSize = 14.sp, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 16.dp))
        }
    }
}
