// Stands in for the initializer lambda of Compose's rememberScrollState (R8 gave it an int index):
// builds the ScrollState at the initial position.
package scroll

import androidx.compose.foundation.ScrollState

class ScrollStateInit(private val initial: Int, @Suppress("unused") private val index: Int) : () -> ScrollState {
    override fun invoke(): ScrollState = ScrollState(initial)
}
