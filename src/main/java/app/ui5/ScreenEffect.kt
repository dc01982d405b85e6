package app.ui5

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.AppColors

/**
 * A one-shot effect a view model sends its screen (a timer tick, a validation result, a map
 * event); screens read them from BaseViewModel.eventsFlow.
 */
abstract class ActionButton {
    companion object {
        /** The action button row (its label, a click, a divider below) in the form lambda groups call it. */
        @JvmStatic fun render(changed: Int, defaults: Int, composer: Composer, text: String, onClick: () -> Any?, showDivider: Boolean) {
            val content: @Composable () -> Unit = {
                Text(text, Modifier.fillMaxWidth().clickable { onClick() }.padding(16.dp), color = AppColors.accent())
                if (showDivider) Divider(Modifier.padding(horizontal = 16.dp).fillMaxWidth(), color = AppColors.dividerColor())
            }
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Unit)(composer, 1)
        }
    }
}
