package app.animation4

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** What a slot shows when it has nothing of its own: an empty box over the slot's whole area. */
@Composable
fun ItemSlotFallback() {
    Box(Modifier.fillMaxSize())
}
