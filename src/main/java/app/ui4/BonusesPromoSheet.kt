/*
 * Shows the bonuses screen's promo code sheet as a padded column holding a heading and a
 * full-width activate button, both using the same string. Of the state, only isLoading is read
 * here.
 */
package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.backstack.ComponentRenderer
import bonus.BonusState
import bonus.BonusesIntent
import kz.taksiregion.client.R

/**
 * The bonuses screen's promo code sheet: its title and the activate button, which sends
 * [BonusesIntent.ActivatePromoCode] (disabled while a request runs).
 */
@Composable
fun SheetContent(
    state: BonusState,
    performIntent: (BonusesIntent) -> Unit,
    effectFlow: Any?,
    compositeContainer: ComponentRenderer,
) {
    // spacedBy puts 16 dp between the heading and the button, matching the column's outer 16 dp
    // padding.
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(stringResource(R.string.bonuses_activate_promo_code), fontSize = 18.sp)
        // Disabled while loading, so a second activation cannot be sent while a request is still
        // running.
        Button(
            onClick = { performIntent(BonusesIntent.ActivatePromoCode) },
            enabled = !state.isLoading,
            modifier = Modifier.fillMaxWidth(),
        ) {
            // The same string as the heading, at the button's default text size.
            Text(stringResource(R.string.bonuses_activate_promo_code))
        }
    }
}
