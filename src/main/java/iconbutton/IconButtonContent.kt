package iconbutton

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import kz.taksiregion.client.R

/** The icon of the help button: a question mark. */
object IconButtonContent {
    /** The icon in the compiled form the icon button takes (Composer, changed). */
    @JvmField
    val icon: @Composable () -> Unit = { Icon(painterResource(R.drawable.ic_question_filled), stringResource(R.string.help_title)) }
}
