/*
 * Shows a search field screen and a fading icon button placed below the status bar, plus small
 * helpers that look up, remove and combine single coroutine context elements. ShowScreen forwards
 * changed query text as an intent. It keeps the label's colour, size and alignment in remembered
 * state that it updates when focus changes. AnimatedButton places itself in the parent box using
 * the status bar height and a given height, and showAnimatedButton runs it with an explicit
 * composer.
 */
package app.ui4

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import insets.KeyboardInsets as InsetsHolder
import app.ui.items2.SearchState
import app.ui3.AppTheme
import app.ui3.FontFamilies
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object TripScreens2 {
    @JvmStatic
    @Composable
    fun ShowScreen(state: SearchState, performIntent: (Any) -> Unit) {
        var labelColor by remember { mutableStateOf(AppTheme.styleTag) }
        var labelSize by remember { mutableStateOf(16.sp) }
        var labelAlignment by remember { mutableStateOf<Alignment>(Alignment.CenterStart) }
        // Remembered so that SearchResults keeps the same interaction source across
        // recompositions.
        val interactionSource = remember { MutableInteractionSource() }
        Search(
            intent = state.searchRequest,
            onValueChange = { query -> if (query != state.searchRequest) performIntent(query) },
            modifier = Modifier
                .padding(start = 16.dp, top = 8.dp, end = 16.dp)
                .fillMaxWidth()
                .onFocusChanged { focusState ->
                    // The label floats above the field while it is focused or holds text
                    val raised = focusState.isFocused || state.searchRequest.isNotEmpty()
                    // These three states are set only here, when the focus state changes, using
                    // the query held at that moment.
                    labelColor = if (raised) AppTheme.styleLabel else AppTheme.styleTag
                    labelSize = if (raised) 12.sp else 16.sp
                    labelAlignment = if (raised) Alignment.TopStart else Alignment.CenterStart
                },
            style = TextStyle(color = Color(AppTheme.styleLabel().toULong()), fontSize = 16.sp, fontFamily = FontFamilies.regular),
            maxLines = 1,
            content = {
                SearchResults(state, interactionSource)
            }
        )
    }

    @Composable
    fun BoxScope.AnimatedButton(
        enabled: Boolean, iconRes: Int, height: Float,
        onClick: () -> Unit
    ) {
        val density = LocalDensity.current
        // The button never sits higher than 72 dp below the status bar.
        val minTop = with(density) { InsetsHolder.currentStatusBarHeight().toDp() } + 72.dp
        // height is in pixels, and the button is placed 64 dp above it. At density 2 with a 48 px
        // status bar the minimum is 96 dp: a height of 600 px gives 236 dp, and a height of 300 px
        // gives 86 dp, which is raised to 96 dp.
        val anchoredTop = with(density) { height.toDp() } - 64.dp
        val top = if (anchoredTop < minTop) minTop else anchoredTop
        // The 56 dp box is padded by 8 dp on every side, leaving 40 dp for the icon button, and
        // sits 8 dp from the end; it fades in over 500 ms and out over 200 ms.
        AnimatedVisibility(
            visible = enabled,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = top)
                .padding(end = 8.dp)
                .size(56.dp)
                .padding(8.dp),
            enter = fadeIn(tween(500)),
            exit = fadeOut(tween(200))
        ) {
            IconButton(onClick = onClick) {
                Icon(painter = painterResource(iconRes), contentDescription = null)
            }
        }
    }

    /**
     * [AnimatedButton] in its compiled form, inside the parent Box (whose one scope instance R8 left out of
     * the call): the sizes as plain values, then the composer.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun showAnimatedButton(
        enabled: Boolean, iconRes: Int, height: Float, onClick: () -> Unit,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) {
        // Runs AnimatedButton with parentBoxScope as its receiver, because AnimatedButton is an
        // extension on BoxScope.
        val content: @Composable () -> Unit = {
            with(androidx.compose.foundation.layout.parentBoxScope) { AnimatedButton(enabled, iconRes, height, onClick) }
        }
        // The caller's flags describe the compiled function's own parameters, not this lambda's: it runs unskipped.
        (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * Works like a lookup in a one-element context: it returns the element itself when the key
     * matches, and null otherwise.
     */
    fun <E : CoroutineContext.Element> CoroutineContext.Element.getElement(key: CoroutineContext.Key<E>): E? {
        @Suppress("UNCHECKED_CAST")
        return if (this.key == key) this as E else null
    }

    /**
     * Removing the element's own key leaves an empty context; any other key leaves the element
     * unchanged.
     */
    fun CoroutineContext.Element.minusElement(key: CoroutineContext.Key<*>): CoroutineContext =
        if (this.key == key) EmptyCoroutineContext else this

    /**
     * An empty context adds nothing. If context already holds an element with this key, context is
     * returned and this element is dropped; otherwise the two are combined.
     */
    @JvmStatic
    fun CoroutineContext.Element.plusContext(context: CoroutineContext): CoroutineContext =
        if (context === EmptyCoroutineContext) this
        else if (context[key] != null) context
        else context + this
}
