/*
 * Shows one address row with a composition local set to the theme's content style, then optionally
 * a full-width divider inset 16dp on each side.
 */
package app.ui5

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui3.AppTheme
import app.ui3.ThemeDefaults
import app.pipeline2.i5_2

@Composable
fun ActionButton(addressName: String, showDivider: Boolean = true, addAnotherAddressClicked: () -> Unit) {
    CompositionLocalProvider(i5_2.a provides ThemeDefaults.contentStyle) {
        AddressRow(addressName, addAnotherAddressClicked)
    }
    // Callers that leave out showDivider get the divider, because the parameter defaults to true.
    if (showDivider) {
        Divider(
            modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
            color = AppTheme.divider
        )
    }
}
