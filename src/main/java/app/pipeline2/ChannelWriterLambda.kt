/*
 * Suspend function that runs tap detection on a ChannelScope, passing the block inside
 * TapCallback(1, block).
 */
package app.pipeline2

import app.callbacks.TapCallback
import app.input.ChannelScope
import app.interaction.detectTaps

class ChannelWriterLambda(
    val block: () -> Any?
) : suspend (ChannelScope) -> Unit {

    override suspend fun invoke(scope: ChannelScope) {
        scope.detectTaps(onTap = TapCallback(1, block))
    }
}
