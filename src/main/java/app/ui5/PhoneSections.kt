package app.ui5

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.phone4.PhoneInputState
import app.ui3.AppTheme

/** The underline under the phone field's country code: the error colour while the number is invalid, the hint colour otherwise. */
internal fun PhoneInputState.onStartSectionIntent(scope: DrawScope) = underline(scope)

/** The underline under the phone field's number, coloured as the country code's. */
internal fun PhoneInputState.onEndSectionIntent(scope: DrawScope) = underline(scope)

private fun PhoneInputState.underline(scope: DrawScope) = with(scope) {
    val color = Color((if (isInvalidPhone) AppTheme.getErrorColor() else AppTheme.hintColor()).toULong())
    val stroke = 1f * density
    drawLine(color, Offset(0f, size.height - stroke / 2), Offset(size.width, size.height - stroke / 2), stroke)
}
