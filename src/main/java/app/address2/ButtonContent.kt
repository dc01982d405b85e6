/*
 * Renders single-line button labels inside a Row: each function reads one text field from its
 * state object and draws it at 16 sp, ending overflow with an ellipsis.
 */
package app.address2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

import app.ui3.FontFamilies

/**
 * Shows the pair's secondText in the medium font family.
 */
@Composable
internal fun RowScope.ButtonContent(
    state: ButtonPair
) {
    Text(
        text = state.secondText,
        fontSize = 16.sp,
        fontFamily = FontFamilies.medium,
        letterSpacing = 0.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

/**
 * Same styling as ButtonContent, but shows the pair's firstText instead.
 */
@Composable
internal fun RowScope.ButtonContent2(
    state: ButtonPair
) {
    Text(
        text = state.firstText,
        fontSize = 16.sp,
        fontFamily = FontFamilies.medium,
        letterSpacing = 0.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

/**
 * Uses the regular font family rather than medium; otherwise it matches the pair variants.
 */
@Composable
internal fun RowScope.ButtonContent3(
    state: SingleButton
) {
    Text(
        text = state.text,
        fontSize = 16.sp,
        fontFamily = FontFamilies.regular,
        letterSpacing = 0.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

/**
 * Identical to ButtonContent3 except for the state type it accepts.
 */
@Composable
internal fun RowScope.ButtonContent4(
    state: Defaults
) {
    Text(
        text = state.text,
        fontSize = 16.sp,
        fontFamily = FontFamilies.regular,
        letterSpacing = 0.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}
