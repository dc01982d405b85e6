package profile.dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import app.ui3.appFontFamily

// Button content: the label as a single ellipsized line
fun buttonLabelContent(
    labelState: MutableState<String>
): @Composable RowScope.() -> Unit = {

    val label = labelState.value

    Text(
        text = label,
        fontSize = 16.sp,
        fontFamily = appFontFamily,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1
    )
}
