/*
 * Holds channel and coroutine helpers, a text-direction lookup and TLS session setup.
 * connectWithTls fills a HandshakeLog through the builder and turns it into a TlsConfig using the
 * platform default X509 trust manager. It then hands that config to runTlsSession, which runs the
 * connection and tears down input, output and session on failure.
 */
@file:JvmName("TlsChannelUtils")

package app.ui4

import java.io.IOException
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.CancellationException

import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import channels.ChannelSender
import channels.FailedChannelResult
import channels.SendChannel
import coroutines.ChannelFactory
import net.ralmero.HandshakeLog
import sockets.ClientConfig
import sockets.TlsSession
import textstyle.TextDirection
import tls.TlsConfig
import androidx.compose.ui.text.TextLayoutResult

fun ChannelSender<*>.cancelWithCause(cause: Throwable) {
    // An existing CancellationException is reused as is; any other cause is wrapped, so the
    // channel is always cancelled with a CancellationException.
    cancel((cause as? CancellationException) ?: ChannelFactory.cancellationException("Channel was consumed, consumer had failed", cause))
}

internal fun TextLayoutResult.getDirectionForOffset(offset: Int): TextDirection =
    if (result.text.text.isEmpty()) {
        getParagraphDirection(offset)
    } else {
        val lineIndex = lineLayout.getLineForOffset(offset)
        // An offset sharing a line with its previous or next character takes that bidi run's
        // direction, otherwise the paragraph direction; in "ab", offset 0 can only be decided by
        // its next character and offset 2 only by its previous one.
        when {
            offset != 0 && lineIndex == lineLayout.getLineForOffset(offset - 1) -> {
                getBidiRunDirection(offset)
            }

            offset != result.text.text.length && lineIndex == lineLayout.getLineForOffset(
                offset + 1
            ) -> {
                getBidiRunDirection(offset)
            }

            else -> {
                getParagraphDirection(offset)
            }
        }
    }

internal suspend fun connectWithTls(
    config: ClientConfig,
    coroutineContext: CoroutineContext,
    builder: HandshakeLog.() -> Unit
): TlsSession {
    val model = HandshakeLog().apply { builder() }

    // Initializing the factory with a null KeyStore uses the platform's default trust store, and
    // first() throws if no X509 trust manager is returned.
    val tlsConfig = TlsConfig(
        random = SecureRandom(),
        certificates = model.entries,
        trustManager = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            .apply { init(null as KeyStore?) }
            .trustManagers
            .filterIsInstance<X509TrustManager>()
            .first(),
        cipherSuites = model.pending,
        label = model.label
    )

    return runTlsSession(config, coroutineContext, tlsConfig)
}

@Throws(IOException::class)
internal suspend fun runTlsSession(
    config: ClientConfig,
    coroutineContext: CoroutineContext,
    tlsConfig: TlsConfig
): TlsSession {
    try {
        return ConnectionRunner.run(
            config.session,
            config.input,
            config.output,
            tlsConfig,
            coroutineContext
        )
    } catch (throwable: Throwable) {
        // Cleanup runs for every failure, cancellation included, and the original throwable is
        // rethrown unchanged.
        config.input.cancel(throwable)
        config.output.cancel(throwable)
        config.session.close()
        throw throwable
    }
}

fun <E> SendChannel<E>.offerOrAwait(element: E) {
    // trySend never suspends, so a successful send returns without blocking the thread.
    val result = trySend(element)
    if (result !is FailedChannelResult) {
        return
    }
    // The channel is full or closed: suspend on a blocking coroutine until the element is sent.
    val holder = ChannelFactory.runBlocking(EmptyCoroutineContext) {
        sendCatching(element)
    }.holder
}
