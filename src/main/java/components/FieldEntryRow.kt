package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import addressfield.SuggestionItem
import app.ui3.AppTheme

/**
 * One suggestion row of the address field: its title over its subtitle, a tap runs [onClick]; a
 * divider follows every row but the last ([showDivider]). The first and last rows get the list's
 * outer padding.
 */
@Composable
fun FieldEntryRow(item: SuggestionItem, showDivider: Boolean, onClick: () -> Unit, isFirst: Boolean, isLast: Boolean) {
    Column(
        Modifier.fillMaxWidth().clickable(onClick = onClick)
            .padding(top = if (isFirst) 8.dp else 0.dp, bottom = if (isLast) 8.dp else 0.dp),
    ) {
        Column(Modifier.padding(horizontal = 16.dp, vertical = 12.dp)) {
            Text(item.name, fontSize = 16.sp)
            val subtitle = item.subname
            if (!subtitle.isNullOrEmpty()) {
                Text(subtitle, fontSize = 14.sp, color = Color(AppTheme.textSecondary().toULong()))
            }
        }
        if (showDivider) Divider(Modifier.padding(horizontal = 16.dp))
    }
}
