/*
 * Helpers for reading a ByteReadChannel and for pointer input. A packet read from the channel is
 * turned into a Serializable result. Relaying runs in the background, and its completion cause is
 * passed on.
 */
@file:JvmName("PipelineUtilsKt")

package ui.pointer

import androidx.compose.ui.input.pointer.SuspendPointerInputElement
import coroutines.Clock2
import coroutines.Dispatchers
import coroutines.launch
import app.ui4.BaseResult
import app.ui4.PacketConverter
import ui.lazy.QuadSegment
import io.ktor.utils.io.d0_2
import java.io.Serializable
import androidx.compose.ui.Modifier
import io.ktor.utils.io.ByteReadChannel

suspend fun awaitResult(pipeline: ByteReadChannel): Serializable {
    val buffer = BaseResult.readPacket(pipeline)
    return PacketConverter.convert(buffer)
}

/**
 * Launches relayBody on Clock2 with Dispatchers.IO and, once that job completes, passes both
 * targets and the completion cause to relayCompletion.
 */
fun ByteReadChannel.relayChannels(first: d0_2, second: d0_2?) {
    Clock2.launch(Dispatchers.IO) {
        relayBody(first, second)
    }.invokeOnCompletion { cause ->
        relayCompletion(first, second, cause)
    }
}

/**
 * With a null handler, the pointer input block does nothing.
 */
fun Modifier.handlePointerInput(handler: QuadSegment?): Modifier =
    then(SuspendPointerInputElement(key1 = Unit, pointerInputHandler = { handler?.handle(this) }))
