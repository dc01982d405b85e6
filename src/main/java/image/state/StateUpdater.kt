/*
 * A flow collector that writes each emitted image state into the painter.
 */
package image.state

import kotlinx.coroutines.flow.FlowCollector

class StateUpdater(private val painter: AsyncImagePainter):  FlowCollector<ImageState> {
    override suspend fun emit(state: ImageState) {
        painter.updateState(state)
    }
}
