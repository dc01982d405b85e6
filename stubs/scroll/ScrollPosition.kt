// Stands in for Compose's ScrollState Saver (ScrollState.Companion.Saver) under the name the
// code uses for it.
package scroll

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.saveable.Saver

val ScrollState.Companion.saver: Saver<ScrollState, *> get() = ScrollState.Saver
