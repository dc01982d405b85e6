/*
 * Renders the save label as one line of 16 sp medium text with zero letter spacing, ellipsized on
 * overflow. It draws only the text, with no background or click handler of its own.
 */
package app.telrono.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.R
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

import app.ui3.FontFamilies

import kz.taksiregion.client.R

object TelronoSaveButton {

    @Composable
    operator fun invoke(scope: RowScope) {
        Text(
            text = stringResource(id = R.string.telrono_buttons_save),
            fontSize = 16.sp,
            fontFamily = FontFamilies.medium,
            letterSpacing = 0.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
