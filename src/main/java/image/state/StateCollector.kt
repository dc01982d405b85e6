/*
 * Watches the painter's request as a snapshot flow and runs a load for each change, cancelling any
 * unfinished load. Each resulting state is then passed to StateUpdater.
 */
package image.state

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.mapLatest

class StateCollector(
    private val painter: AsyncImagePainter,
)
{
    suspend fun collect() {
        snapshotFlow{ painter.request}
            .mapLatest{UpdateStateJob(painter).invoke(it)}
            .collect(StateUpdater(painter))
    }
}
