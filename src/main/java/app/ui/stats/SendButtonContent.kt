/*
 * Draws two circular 40 dp chat buttons, and both route clicks to a ChatButtonAction built from
 * the chat state and event callback. TopActionButton sits in a box with a primary fill.
 * SendButtonContent fades its background and icon between primary and disabled colours over 500
 * ms. The fade depends on whether the input is non-blank and sending is enabled.
 */
package app.ui.stats

import androidx.compose.animation.animateColor
import androidx.compose.runtime.f
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import values.RegistrationUiState
import app.ui3.AppTheme

@Composable
fun BoxScope.TopActionButton(
    chatState: RegistrationUiState,
    onEvent: (Any) -> Unit
) {
    // Clip comes before background, so the primary fill is drawn as a circle. Size comes after
    // padding, so the 40 dp circle sits inside the 16 dp top and 25 dp end margins.
    IconButton(
        onClick = ChatButtonAction(onEvent, chatState),
        modifier = Modifier
            .align(r2.c_2.f)
            .padding(top = 16.dp, end = 25.dp)
            .clip(CircleShape)
            .size(40.dp)
            .background(AppTheme.primary),
        content = ChatIcons.topActionIcon
    )
}

@Composable
fun SendButtonContent(
    chatState: RegistrationUiState,
    onEvent: (Any) -> Unit
) {
    // Both colours follow whether a message can be sent right now
    val transition = updateTransition(
        targetState = !chatState.inputText.isBlank() && chatState.isSendEnabled,
        label = "buttonColor"
    )
    // Each animateColor maps the transition's boolean to a colour: true gives primary colours,
    // false gives disabled ones. A change runs a 500 ms tween.
    val buttonColor = transition.animateColor(transitionSpec = { tween(500) }) { enabled ->
        if (enabled) AppTheme.primary else AppTheme.disabledBackground
    }
    val iconColor = transition.animateColor(transitionSpec = { tween(500) }) { enabled ->
        if (enabled) AppTheme.onPrimary else AppTheme.disabledContent
    }
    // The enabled condition matches the transition's target. For example, input of only spaces
    // blocks clicks while the colours fade to the disabled shades.
    IconButton(
        onClick = ChatButtonAction(chatState, onEvent),
        modifier = Modifier
            .padding(start = 8.dp, end = 8.dp)
            .clip(CircleShape)
            .size(40.dp)
            .background(buttonColor.value),
        enabled = !chatState.inputText.isBlank() && chatState.isSendEnabled
    ) {
        SendIcon(tint = iconColor.value)
    }
}
