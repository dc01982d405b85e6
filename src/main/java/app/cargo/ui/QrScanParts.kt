/*
 * Draws the code-entry screen: a flat top bar with a back arrow and a single numeric text field
 * inside a lazy list. Both composables are stateless. The caller supplies InputScreenState, the
 * intent callback, the focus manager, the list state and the padding, and every user act reaches
 * the screen only as an InputScreenIntent.
 */
package app.cargo.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.ui3.AppTheme
import app.ui3.FontFamilies
import input.InputScreenIntent
import input.InputScreenState
import kz.taksiregion.client.R

/** The code-entry screen's bar: the back arrow (sends [InputScreenIntent.Back]). */
@Composable
fun InputScreenTopBar(performIntent: (InputScreenIntent) -> Unit) {
    // The title is empty and elevation is 0 dp, so the bar shows only the arrow without a shadow,
    // and statusBarsPadding keeps it below the status bar.
    TopAppBar(
        title = {},
        modifier = Modifier.statusBarsPadding(),
        navigationIcon = {
            IconButton(onClick = { performIntent(InputScreenIntent.Back) }) {
                Icon(painterResource(R.drawable.ic_arrow_back), contentDescription = "back")
            }
        },
        backgroundColor = AppTheme.colorBackground,
        elevation = 0.dp,
    )
}

/**
 * The code-entry screen's body: the code field, in a list so that scrolling drops the keyboard; each
 * change is sent as [InputScreenIntent.CodeChanged], the keyboard's done as [InputScreenIntent.Submit].
 */
@Composable
fun InputScreenContent(
    state: InputScreenState,
    performIntent: (InputScreenIntent) -> Unit,
    focusManager: FocusManager,
    listState: LazyListState,
    paddingValues: PaddingValues,
) {
    // The passed padding is applied to the full-size list, and listState lets the caller observe
    // its scrolling.
    LazyColumn(modifier = Modifier.fillMaxSize().padding(paddingValues), state = listState) {
        item {
            // The field is controlled: it shows only state.code, so a keystroke appears once the
            // state echoes the CodeChanged text back. It is single-line, opens the number keyboard
            // with a Done key, and on Done clears focus before sending Submit, which hides the
            // keyboard first.
            OutlinedTextField(
                value = state.code,
                onValueChange = { performIntent(InputScreenIntent.CodeChanged(it)) },
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                textStyle = androidx.compose.ui.text.TextStyle(
                    color = Color(AppTheme.textPrimary().toULong()),
                    fontFamily = FontFamilies.regular,
                ),
                placeholder = { Text("Ввести номер") },
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = {
                    focusManager.clearFocus()
                    performIntent(InputScreenIntent.Submit)
                }),
            )
        }
    }
}
