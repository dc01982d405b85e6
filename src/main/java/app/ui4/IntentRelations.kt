package app.ui4

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import kz.taksiregion.client.R
import theme.AppColors

/** The addresses screen's top bar: the back button (sends [UserIntent.Back] to [intent]) and the title [titleRes]. */
@Composable
fun IntentRelations(intent: IntentHandler, titleRes: Int) {
    TopAppBar(
        title = { Text(stringResource(titleRes), color = AppColors.textPrimary()) },
        navigationIcon = {
            IconButton(onClick = { intent(UserIntent.Back) }) { Icon(painterResource(R.drawable.ic_back), "back") }
        },
        backgroundColor = AppColors.background(),
    )
}
