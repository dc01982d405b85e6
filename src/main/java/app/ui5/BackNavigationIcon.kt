package app.ui5

import androidx.compose.runtime.Composable
import app.ui4.BackButton

/** The back arrow of a screen's top bar was tapped. */
data object BackClicked : Intent

/** The top bar's back arrow: a tap sends [BackClicked] to the screen's store. */
@Composable
internal fun BackNavigationIcon(onIntent: (Intent) -> Unit) = BackButton { onIntent(BackClicked) }
