/*
 * Suspends until the tile cache loads its tiles, passing both flags through unchanged.
 */
package melletro

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tiles.TileCacheEntity

suspend fun TileCacheEntity.loadTilesJob(busy: MutableState<Boolean>, finished: MutableState<Boolean>) {
    // The work runs on the Default dispatcher, not on the caller's thread.
    withContext(Dispatchers.Default) {
        loadTiles(busy, finished)
    }
}
