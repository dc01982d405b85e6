/*
 * Pairs the `value` of both constructor fields inside a `snapshotFlow`, which re-emits when
 * snapshot state read there changes, and suspends the caller while collecting.
 */
package app.insurance

import androidx.compose.runtime.snapshotFlow
import u1.d_2

class CombinedStateCollector(
    private val whitelistedAddresses: d_2,
    private val apiRequest: d_2
) {
    suspend fun collectStates() {
        snapshotFlow {
            whitelistedAddresses.value to apiRequest.value
        }.collect {
        }
    }
}
