package app.ui4

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kz.taksiregion.client.R

/** The order agreement sheet's answers. */
sealed class AgreeOrderIntent {
    /** The user agrees to the order. */
    data object Agree : AgreeOrderIntent()

    /** The user declines it. */
    data object Decline : AgreeOrderIntent()
}

/** The sheet's drag handle: a 38x4 grey pill. */
@Composable
fun VerticalSwipeTopIcon(modifier: Modifier, onClick: () -> Unit) {
    Canvas(modifier = modifier.clickable(onClick = onClick)) {
        drawRoundRect(color = Color.LightGray, cornerRadius = CornerRadius(size.height / 2))
    }
}

/** The agree button, in the text style its caller provides; sends [AgreeOrderIntent.Agree]. */
@Composable
fun AgreeOrderButton(performIntent: (Any) -> Unit) {
    AnswerRow(stringResource(R.string.confirm)) { performIntent(AgreeOrderIntent.Agree) }
}

/** The decline button, in the text style its caller provides; sends [AgreeOrderIntent.Decline]. */
@Composable
fun DeclineOrderButton(performIntent: (Any) -> Unit) {
    AnswerRow(stringResource(R.string.telrono_order_cancel)) { performIntent(AgreeOrderIntent.Decline) }
}

@Composable
private fun AnswerRow(text: String, onClick: () -> Unit) {
    Box(Modifier.fillMaxWidth().height(60.dp).clickable(onClick = onClick), contentAlignment = Alignment.Center) {
        Text(text = text, style = LocalTextStyle.current)
    }
}
