// Stands in for androidx.activity.compose.BackHandler, which the shrunk build reaches under this app name;
// it hands on to the library.
package app.ui4

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable

@Composable
fun BackPressHandler(enabled: Boolean = true, onBack: () -> Unit) = BackHandler(enabled, onBack)
