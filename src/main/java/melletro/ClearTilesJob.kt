/*
 * Suspends until the disk entity clears its tiles, passing both flags through unchanged.
 */
package melletro

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tiles.DiskEntity

suspend fun DiskEntity.clearTilesJob(busy: MutableState<Boolean>, finished: MutableState<Boolean>) {
    // Moves to the Default dispatcher, so the caller suspends rather than blocks.
    withContext(Dispatchers.Default) {
        clearTiles(busy, finished)
    }
}
