/*
 * Draws the order button inside an animated visibility block and turns taps into an intent.
 * OrderButtonContent is that block's content: on each call it reads the current values of its
 * state holders, the active flag and the animated colors, and passes them to OrderButtonBox.
 * OrderButtonBox lays out a rounded 52 dp box with one line of text and sends OrderButtonClicked
 * through performIntent when it is tapped while clickable.
 */
package app.orderbutton

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.estimates.ButtonSheetState

/** The order button was tapped while it was active. */
data object OrderButtonClicked

@Composable
private fun OrderButtonBox(
    state: ButtonSheetState,
    performIntent: (Any?) -> Any?,
    isActive: Boolean,
    backgroundColor: Color,
    text: String,
    contentColor: Color,
) {
    // A tap counts only when all three conditions hold; for example, an active button whose sheet
    // allows clicks is still not clickable while isOrderCreating is true.
    val clickable = isActive && state.isButtonClickable && !state.isOrderCreating
    Box(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .fillMaxWidth()
            .height(52.dp)
            .background(backgroundColor, RoundedCornerShape(10.dp))
            .clickable(enabled = clickable) { performIntent(OrderButtonClicked) },
        contentAlignment = Alignment.Center,
    ) {
        // Long texts stay on one line and end in an ellipsis, so the box keeps its fixed height.
        Text(text = text, color = contentColor, fontSize = 16.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}

/**
 * The order button as AnimatedVisibility's content: [text] in the animated [contentColor] on the
 * animated [backgroundColor]; a tap sends [OrderButtonClicked] while the button is active.
 */
class OrderButtonContent(
    private val state: ButtonSheetState,
    private val performIntent: (Any?) -> Any?,
    private val isActive: MutableState<Boolean>,
    private val isTimeHint: MutableState<Boolean>,
    private val backgroundColor: State<*>,
    private val text: String,
    private val contentColor: State<*>,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    /**
     * The state holders are read inside the composable lambda, so their values are taken at
     * composition time; the casts throw ClassCastException unless both animated states hold Color
     * values.
     */
    private val content: @Composable () -> Unit = {
        OrderButtonBox(
            state, performIntent, isActive.value,
            backgroundColor.value as Color, text, contentColor.value as Color,
        )
    }

    /**
     * The animation scope goes unused; the content runs with the caller's composer and a changed
     * value of 0.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        (content as Any as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
