/*
 * Builds one price line inside a row, aligned to the bottom and to the end. It holds the label,
 * then the passed string at 20sp in the primary text color, then optionally a crossed-out value
 * read from shared mutable state.
 */
package app.comments

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import app.ui3.AppTheme
import app.ui3.FontFamilies
import app.ui4.HaggleScreens

/**
 * Label followed by the given text; when [nonExpanded] is set, [expanded] is appended crossed out.
 */
class LabelContent (
    val label: String,
    val nonExpanded: Boolean,
    val expanded: MutableState<String>
) {
    @Composable
    fun RowScope.invoke(string: String) {
        // Modifier.align(Alignment.Bottom) is only reachable through the RowScope receiver, which
        // is why this method extends RowScope.
        HaggleScreens.showPriceText(
            modifier = Modifier.align(Alignment.Bottom),
            text = buildAnnotatedString {
                // Label and string are joined with no separator, so any spacing must already be in
                // the label; for example, label "Price: " and string "1500" give "Price: 1500".
                append(label)
                append(string)
                if (nonExpanded) {
                    // The single space sits outside the styled span, so it keeps the crossed-out
                    // value apart from the price without being struck through itself.
                    append(" ")
                    withStyle(
                        SpanStyle(
                            color = AppTheme.secondaryTextColor,
                            fontSize = 14.sp,
                            fontFamily = FontFamilies.regular,
                            textDecoration = TextDecoration.LineThrough
                        )
                    ) {
                        // Reading expanded.value here subscribes this composable to that state, so
                        // a new value recomposes the line. The span style applies its 14sp size
                        // and secondary color to this part only.
                        append(expanded.value)
                    }
                }
            },
            color = AppTheme.primaryTextColor(),
            textAlign = 6, style = TextStyle(
                fontSize = 20.sp,
                fontFamily = FontFamilies.regular,
                textAlign = TextAlign.End
            ), fontSize = 0L, composer = androidx.compose.runtime.currentComposer, changed = 0
        )
    }
}
