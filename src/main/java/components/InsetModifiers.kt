package components

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.Modifier

/** Window inset paddings under the names the list items use. */
object InsetModifiers {
    @JvmStatic fun navigationPadding(modifier: Modifier): Modifier = modifier.navigationBarsPadding()
}
