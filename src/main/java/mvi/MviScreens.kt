package mvi

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors

/** A row of a plain MVI screen: its text and what a tap on it does (nothing when null). */
class ScreenRow(val text: String, val onClick: (() -> Unit)? = null)

/**
 * The plain layout the MVI screens here share: a title, the rows, and a bottom button when
 * [buttonText] is given.
 */
@Composable
fun MviScreen(title: String, rows: List<ScreenRow>, buttonText: String? = null, onButton: () -> Unit = {}) {
    Column(Modifier.fillMaxSize().background(AppColors.background()).padding(16.dp)) {
        if (title.isNotEmpty()) {
            Text(title, color = AppColors.textPrimary(), fontSize = 20.sp, fontWeight = FontWeight.Bold)
        }
        rows.forEach { row ->
            val modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)
            Text(
                row.text,
                modifier = row.onClick?.let { click -> modifier.clickable { click() } } ?: modifier,
                color = AppColors.contentText()
            )
        }
        if (buttonText != null) {
            Button(onClick = onButton, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) { Text(buttonText) }
        }
    }
}

/** Runs [content] in the composition [composer] belongs to (the form the R8 callers call composables in). */
fun composeWith(composer: Composer, content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 1)
}
