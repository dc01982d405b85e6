package app.ui5

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kz.taksiregion.client.R

private val emptyFolder: @Composable (Modifier) -> Unit = { modifier ->
    Image(painterResource(R.drawable.ic_empty_folder), contentDescription = null, modifier = modifier.size(92.dp, 105.dp))
}

/** The empty folder picture of an empty list, called in the compiled form (composer and change flags passed on). */
@Suppress("UNCHECKED_CAST")
fun EmptyState(modifier: Modifier?, composer: Composer, changed: Int) {
    (emptyFolder as Any as Function3<Modifier, Composer, Int, Unit>).invoke(modifier ?: Modifier, composer, changed)
}
