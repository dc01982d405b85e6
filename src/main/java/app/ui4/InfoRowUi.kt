/*
 * Lays out a labelled value row and a dialog-style screen with Compose, and parses comma-separated
 * header-style text into HeaderValue lists. InfoRow puts a one-line description at the left and an
 * optional icon plus value at the right of one Box. StateScreen draws a dimmed backdrop that
 * dismisses on a tap or a back press, hosts an Android view built from the state, and sends Cancel
 * or Confirm intents. parseElements walks the string once by index, passing quoted attribute
 * values to parseQuotedValue and names to addParameter, which drops names that are empty.
 */
@file:JvmName("InfoRowUi")

package app.ui4

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.R
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.R
import app.state2.DialogIntent
import app.state2.DialogState
import app.state2.StateProgress
import app.state2.createStateView
import app.ui3.AppColors
import app.ui3.FontFamilies
import io.ktor.http.HeaderValueParam
import io.ktor.http.HeaderValue

/**
 * Description and value share one Box: the description is pinned to the start and the value row to
 * the end, and both are cut to a single line with an ellipsis.
 */
@Composable
fun InfoRow(
    description: String,
    value: AnnotatedString,
    color: Color,
    valueFontSize: TextUnit,
    icon: Painter? = null,
    iconColor: Color? = null
) {
    Box(
        modifier = Modifier
            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
            .fillMaxWidth()
    ) {
        BasicText(
            text = description,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(end = 76.dp),
            style = TextStyle(
                color = color,
                fontSize = 16.sp,
                fontFamily = FontFamilies.regular
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        Row(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .widthIn(min = 14.dp, max = 250.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (icon != null) {
                Image(
                    painter = icon,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 2.dp, end = 8.dp)
                        .size(24.dp),
                    colorFilter = iconColor?.let { ColorFilter.tint(color = iconColor) }
                )
            }
            BasicText(
                text = value,
                style = TextStyle(
                    color = color,
                    fontSize = valueFontSize,
                    fontFamily = FontFamilies.regular
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}

/**
 * Every user action leaves through performIntent; the only local state is the remembered
 * interaction source.
 */
@Composable
fun StateScreen(
    state: DialogState,
    performIntent: (DialogIntent) -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    val keyboardController = LocalSoftwareKeyboardController.current

    // The system back gesture sends the same Dismiss intent as a tap on the backdrop.
    BackHandler { performIntent(DialogIntent.Dismiss) }

    // The null key runs the effect once when the screen enters composition, so the keyboard is
    // hidden only when the screen leaves.
    DisposableEffect(null) {
        onDispose { keyboardController?.hide() }
    }

    // Dimmed full-screen backdrop; tapping it outside the content dismisses the dialog
    Box(
        modifier = Modifier
            .fillMaxSize()
            .animateContentSize()
            .background(AppColors.overlay.copy(alpha = 0.2f), RectangleShape)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { performIntent(DialogIntent.Dismiss) }
            )
    ) {
        // The Column's clickable does nothing, but it consumes taps on the content so they never
        // reach the backdrop's Dismiss handler.
        Column(
            modifier = Modifier
                .padding(16.dp)
                .wrapContentSize()
                .background(AppColors.surface, RectangleShape)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {}
                )
                .align(Alignment.Center)
        ) {
            // The view is built only when both data and config are present, and with no update
            // block later state changes do not rebuild it.
            if (state.data != null && state.config != null) {
                AndroidView(factory = { context -> createStateView(context, state, performIntent) })
            }

            AnimatedVisibility(visible = !state.isReady) {
                StateProgress(state)
            }

            Row(
                modifier = Modifier
                    .padding(vertical = 16.dp)
                    .align(Alignment.End)
            ) {
                Button(
                    onClick = { performIntent(DialogIntent.Cancel) },
                    colors = ButtonDefaults.buttonColors(AppColors.primary)
                ) {
                    Text(text = stringResource(R.string.cancel))
                }
                // Confirm stays disabled until state.isReady; the four colours set the container
                // and content colours for the enabled and disabled states.
                Button(
                    onClick = { performIntent(DialogIntent.Confirm) },
                    modifier = Modifier.padding(start = 8.dp, end = 16.dp),
                    enabled = state.isReady,
                    colors = ButtonDefaults.buttonColors(
                        AppColors.primary,
                        AppColors.surface,
                        AppColors.disabledContainer,
                        AppColors.disabledContent
                    )
                ) {
                    Text(text = stringResource(R.string.confirm))
                }
            }
        }
    }
}


/**
 * Splits s on ',' into elements. Each element's text runs to its first ';', and name=value
 * attributes separated by ';' follow it. Example: "a; q=1; x, b" gives HeaderValue("a", [q=1, x=""])
 * and HeaderValue("b", []). Null or empty input gives an empty list.
 */
internal fun parseElements(s: String?): List<HeaderValue> {
    if (s == null) {
        return emptyList()
    }

    // Both lists are created lazily, so input that adds no element returns emptyList() without
    // allocating; NONE mode fits because the lazies never leave this call.
    val elements = lazy(LazyThreadSafetyMode.NONE) { ArrayList<HeaderValue>() }

    var elementBegin = 0
    // Each pass reads one element up to its ',' or the end. Example: "a," yields only "a", because
    // elementBegin then passes lastIndex.
    while (elementBegin <= s.lastIndex) {
        // Index of the first ';', which ends the element's own text
        var elementName: Int? = null
        val attributes = lazy(LazyThreadSafetyMode.NONE) { ArrayList<HeaderValueParam>() }

        var attributeBegin = elementBegin
        // The scan stops on ',' with attributeBegin left on it; ';' starts an attribute and any
        // other character just advances.
        while (attributeBegin <= s.lastIndex) {
            when (s[attributeBegin]) {
                ',' -> break
                ';' -> {
                    // Only the first ';' marks the end of the element text. Example: "a;q=1;r"
                    // sets elementName to 1, giving "a".
                    if (elementName == null) {
                        elementName = attributeBegin
                    }

                    // Read attribute name up to '=', ';' or ','
                    val nameBegin = attributeBegin + 1
                    var attributeEnd = nameBegin
                    while (attributeEnd <= s.lastIndex && s[attributeEnd] != '=' && s[attributeEnd] != ';' && s[attributeEnd] != ',') {
                        attributeEnd++
                    }

                    // With no '=' the attribute gets an empty value, and scanning resumes at the
                    // ';', ',' or end that stopped the name.
                    if (attributeEnd <= s.lastIndex && s[attributeEnd] == '=') {
                        val valueBegin = attributeEnd + 1
                        val (nextAttributeBegin, value) = when {
                            // "a;q=" ends right after '=', so q gets an empty value and the loop
                            // ends at s.length.
                            valueBegin == s.length -> {
                                valueBegin to ""
                            }
                            // Scanning resumes just after the closing quote; any spaces before the
                            // next separator are skipped by the else branch.
                            s[valueBegin] == '"' -> {
                                parseQuotedValue(s, valueBegin)
                            }
                            else -> {
                                var valueEnd = valueBegin
                                // An unquoted value runs to the next ';' or ',' and is trimmed.
                                // Example: "q= 1 ;" gives "1".
                                while (valueEnd <= s.lastIndex && s[valueEnd] != ';' && s[valueEnd] != ',') {
                                    valueEnd++
                                }
                                valueEnd to s.substringTrimmed(valueBegin, valueEnd)
                            }
                        }

                        attributes.addParameter(s, nameBegin, attributeEnd, value)
                        attributeBegin = nextAttributeBegin
                    } else {
                        attributes.addParameter(s, nameBegin, attributeEnd, "")
                        attributeBegin = attributeEnd
                    }
                }
                else -> attributeBegin++
            }
        }

        // Without a ';' the text ends at the ',' or the end of the string. Empty text is still
        // added: ",," gives two elements with empty text.
        elements.value.add(HeaderValue(s.substringTrimmed(elementBegin, elementName ?: attributeBegin), if (attributes.isInitialized()) attributes.value else emptyList()))
        // Skip the ',' that ended this element
        elementBegin = attributeBegin + 1
    }

    // No element is added only when the input is empty, so only then is emptyList() returned.
    return if (elements.isInitialized()) elements.value else emptyList()
}

// Returns the index after the closing quote and the unescaped value; an unterminated value keeps its opening quote
private fun parseQuotedValue(s: String, quoteIndex: Int): Pair<Int, String> {
    // Reading starts one past the opening quote, and the builder collects the value without its
    // quotes.
    var position = quoteIndex + 1
    val builder = StringBuilder()
    while (position <= s.lastIndex) {
        val current = s[position]
        // A quote closes the value only when it is followed by optional spaces and then ';', ',' or
        // the end. Any other quote is kept as part of the value.
        if (current == '"') {
            var next = position + 1
            // Spaces are skipped only to test for a separator after the quote. Example: "\"x\" ;"
            // closes at that quote with value "x".
            while (next < s.length && s[next] == ' ') {
                next++
            }
            if (next == s.length || s[next] == ';' || s[next] == ',') {
                return (position + 1) to builder.toString()
            }
        }
        // A backslash copies the next character literally and skips both, but only while position
        // is below lastIndex - 2; otherwise the backslash is kept as an ordinary character.
        if (current == '\\' && position < s.lastIndex - 2) {
            builder.append(s[position + 1])
            position += 2
        } else {
            builder.append(current)
            position++
        }
    }
    // Here position equals s.length, so the caller's scan ends after this value.
    return position to "\"" + builder.toString()
}

/**
 * The name is trimmed from the source string; an empty name, as in "a;;b" or "a; =1", adds nothing
 * and leaves the list uncreated.
 */
private fun Lazy<ArrayList<HeaderValueParam>>.addParameter(value: String, nameBegin: Int, nameEnd: Int, attributeValue: String) {
    val attributeName = value.substringTrimmed(nameBegin, nameEnd)
    if (attributeName.isEmpty()) {
        return
    }
    this.value.add(HeaderValueParam(attributeName, attributeValue))
}

/**
 * Both ends are trimmed, so a span of only spaces becomes empty.
 */
private fun String.substringTrimmed(begin: Int, end: Int) = substring(begin, end).trim()
