package app.ui3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.sp
import theme.AppColors
import theme.AppFonts

/** Labels of the screens' buttons (R8 lambda group); 6 = the tariff panel's button, titled by the tariff (none while null). */
class ButtonLabelContent(private val label: String?, private val kind: Int) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        when (kind) {
            6 -> mvi.composeWith(composer) { buttonLabel(label) }
            else -> throw IllegalStateException("unknown label $kind")
        }
    }
}

private val buttonLabel: @Composable (String?) -> Unit = { label ->
    if (label != null) Text(label, color = AppColors.background(), fontSize = 16.sp, fontFamily = AppFonts.medium)
}
