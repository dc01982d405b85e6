@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui4

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.AppColors

/** Compose helpers the decompiled screens call with an explicit composer. */
object ComposeUiUtils {
    /** An option of a row of choices, sharing the row's width; the selected option ([isOutlined] false) is shown disabled. */
    @JvmStatic
    fun weightedOptionRow(changed: Int, composer: Composer, label: String, onClick: () -> Unit, isOutlined: Boolean) {
        mvi.composeWith(composer) { optionRow(label, onClick, isOutlined) }
    }
}

private val optionRow: @Composable (String, () -> Unit, Boolean) -> Unit = { label, onClick, enabled ->
    Button(
        onClick = onClick,
        modifier = with(RowScopeInstance) { Modifier.weight(1f) }.fillMaxWidth().height(26.dp),
        enabled = enabled,
        elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
        shape = RoundedCornerShape(4),
        colors = ButtonDefaults.buttonColors(backgroundColor = AppColors.accent(), disabledBackgroundColor = AppColors.iconDefault()),
        contentPadding = PaddingValues(0.dp),
    ) {
        Text(text = label)
    }
}
