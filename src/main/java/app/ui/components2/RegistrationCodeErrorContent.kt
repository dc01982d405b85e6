/*
 * Content for an animated visibility block that shows the invalid-code string as one line of 14 sp
 * text, cut with an ellipsis if it is too long.
 */
package app.ui.components2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import app.ui3.AppTheme
import app.ui3.FontFamilies
import kz.taksiregion.client.R

/**
 * The colour comes from AppTheme.getStyleCaptionBold() converted to ULong, which Compose reads as
 * packed colour bits rather than an ARGB int.
 */
val RegistrationCodeErrorContent: @Composable AnimatedVisibilityScope.() -> Unit = {
    val invalidCodeText = stringResource(R.string.registration_code_invalid)
    Text(
        text = invalidCodeText,
        color = Color(AppTheme.getStyleCaptionBold().toULong()),
        fontSize = 14.sp,
        fontFamily = FontFamilies.regular,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}
