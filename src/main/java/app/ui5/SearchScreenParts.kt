package app.ui5

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kz.taksiregion.client.R
import search.QuerySubmitted
import search.SearchCleared
import search.SearchClosed
import search.SearchIntent
import search.SearchState
import theme.AppColors

/**
 * The search screen's header: back (SearchClosed), the query field (the keyboard's search submits it
 * as QuerySubmitted) and, while there is a query, its clear button (SearchCleared).
 */
@Composable
fun SearchHeader(state: SearchState, performIntent: (SearchIntent) -> Unit) {
    val query = remember { mutableStateOf(state.query) }
    // The field follows the state's query when the view model changes it (a clear, a restored search).
    LaunchedEffect(state.query) { query.value = state.query }
    Row(
        modifier = Modifier.fillMaxWidth().statusBarsPadding().padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = { performIntent(SearchClosed) }) {
            Icon(painterResource(R.drawable.ic_arrow_back), contentDescription = "back")
        }
        TextField(
            value = query.value,
            onValueChange = { query.value = it },
            modifier = Modifier.weight(1f),
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { performIntent(QuerySubmitted(query.value)) }),
        )
        if (query.value.isNotEmpty()) {
            IconButton(onClick = {
                query.value = ""
                performIntent(SearchCleared)
            }) {
                Icon(painterResource(R.drawable.ic_close), contentDescription = "clear")
            }
        }
    }
}

/** The area under the header: the search animation runs while a submitted query has no status yet. */
@Composable
fun SearchContent(state: SearchState) {
    Box(Modifier.fillMaxSize()) {
        SearchAnimation(visible = state.query.isNotBlank() && state.status == null, bottomOffset = 160.dp)
    }
}

/** The search's status over the screen: its message (a text, or a failure's message), centred. */
@Composable
fun BoxScope.SearchStatus(status: Any?) {
    val message = when (status) {
        null -> null
        is CharSequence -> status.toString()
        is Throwable -> status.message
        else -> status.toString()
    }
    if (!message.isNullOrBlank()) {
        Text(
            text = message,
            modifier = Modifier.align(Alignment.Center).padding(32.dp),
            color = AppColors.primaryText(),
            textAlign = TextAlign.Center,
        )
    }
}
