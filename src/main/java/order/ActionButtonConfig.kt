/*
 * Button settings; only isVisible must be given, other fields have defaults.
 */
package order

import androidx.compose.runtime.Composable

data class ActionButtonConfig(
    val title: String = "",
    val resourceId: Int = 0,
    val onClick: () -> Unit = {},
    val isVisible: Boolean,
    val customComposable: (@Composable () -> Unit)? = null
)
