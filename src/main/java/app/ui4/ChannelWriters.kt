/*
 * Renders a created-ticket card and starts writer coroutines over an io.ktor.utils.io channel.
 * Every writer variant ends in startWriter. They differ in whether they pass a channel in, with
 * ownsChannel false, or build a new one with the chosen autoFlush, with ownsChannel true.
 * startWriter launches the block, registers a completion handler tied to the channel, and returns
 * job and channel together.
 */
package app.ui4

import androidx.compose.runtime.B
import androidx.compose.runtime.R
import androidx.compose.runtime.Z
import androidx.compose.runtime.d
import androidx.compose.runtime.i
import androidx.compose.runtime.t
import callbacks.Callback2
import composition.ComposableLambdas
import contexts.EmptyExecutionContext
import coroutines.Launcher
import material.Surfaces
import shapes.RoundedShapes
import app.ticket.CreatedTicketInfoUiModel
import ticketcard.TicketCardContent
import lambdas.TicketCardRestart
import ui.BaseModifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KType
import kotlin.reflect.KVariance
import androidx.compose.runtime.Composer
import kotlin.coroutines.ContinuationInterceptor

object ChannelWriters {

    @JvmStatic
    fun CreatedTicketCard(
        createdTicketInfo: CreatedTicketInfoUiModel,
        composer: Composer,
        changed: Int,
    ) {
        composer.Z(407362150)
        // Bypasses the body only when bit 0 is clear and bit 1 is set, which needs composer.i to
        // return false (adding 2) or changed to supply bit 1.
        if ((((if (composer.i(createdTicketInfo)) 4 else 2) or changed) and 3) == 2 && composer.B()) {
            composer.R()
        } else {
            val fillWidth = androidx.compose.foundation.layout.c_2.d(BaseModifier.INSTANCE, 1.0f)
            val padding = 16f
            // The card content lambda captures createdTicketInfo through TicketCardContent; 16f is
            // passed three times, with 0f as the fourth value.
            Surfaces.card(
                androidx.compose.foundation.layout.b_2.o(fillWidth, padding, padding, padding, 0.0f, 8),
                RoundedShapes.rounded(12f),
                0L,
                0L,
                null,
                0,
                ComposableLambdas.rememberLambda(-1382689335, TicketCardContent(14, createdTicketInfo), composer),
                composer,
                1769472,
                28,
            )
        }
        val scope = composer.t()
        if (scope != null) {
            scope.d = TicketCardRestart(createdTicketInfo, changed, 27)
        }
    }

    @JvmStatic
    fun invariantOf(type: KType): KTypeProjection = KTypeProjection(KVariance.INVARIANT, type)

    @JvmStatic
    fun startWriter(
        scope: CoroutineScope,
        context: CoroutineContext,
        channel: io.ktor.utils.io.d0_2,
        ownsChannel: Boolean,
        block: Callback2,
    ): io.ktor.utils.io.m0_2 {
        // The safe cast makes dispatcher null when the scope has no interceptor or its interceptor
        // is not a CoroutineDispatcher.
        val dispatcher = scope.coroutineContext.get(ContinuationInterceptor) as? CoroutineDispatcher
        val job = Launcher.launch(scope, context, null, io.ktor.utils.io.o0(ownsChannel, channel, block, dispatcher, null), 2)
        // invokeOnCompletion fires on normal completion, failure and cancellation, so the channel
        // handler runs whichever way the job ends.
        job.invokeOnCompletion(io.ktor.utils.io.c0_2(2, channel))
        return io.ktor.utils.io.m0_2(job, channel)
    }

    @JvmStatic
    fun CoroutineScope.startWriterWithChannel(
        coroutineContext: CoroutineContext,
        channel: io.ktor.utils.io.d0_2,
        block: Callback2,
    ): io.ktor.utils.io.m0_2 = startWriter(this, coroutineContext, channel, false, block)

    @JvmStatic
    fun CoroutineScope.startWriterWithNewChannel(
        coroutineContext: CoroutineContext,
        autoFlush: Boolean,
        block: Callback2,
    ): io.ktor.utils.io.m0_2 = startWriter(this, coroutineContext, io.ktor.utils.io.d0_2(autoFlush), true, block)

    // Bit 1 of defaults selects the empty context, bit 2 turns auto-flush off.
    @JvmStatic
    fun startWriterWithNewChannelDefault(
        scope: CoroutineScope,
        coroutineContext: CoroutineContext,
        block: Callback2,
        defaults: Int,
    ): io.ktor.utils.io.m0_2 = scope.startWriterWithNewChannel(
        if ((defaults and 1) != 0) EmptyExecutionContext.INSTANCE else coroutineContext,
        (defaults and 2) == 0,
        block,
    )
}
