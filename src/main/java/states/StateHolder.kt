package states

import androidx.compose.runtime.Composable

/**
 * A value that a sheet cross-fades between ([state]: the one shown now) and how each value is
 * drawn ([content]).
 */
class StateHolder(val state: Any?, val content: @Composable (Any?) -> Unit)
