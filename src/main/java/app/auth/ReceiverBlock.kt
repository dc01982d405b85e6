/*
 * Packs several one-argument receiver blocks into one class: kind picks the body, and each body
 * reads the same captured Long, as a packed Compose color, an engine argument or a value for
 * HttpTimeoutConfig members. Kind 3 nests kinds 4 and 5 around one Ktor OkHttp client config.
 */
package app.auth

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import app.http.createEngineClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpTimeout
import de0.*
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.plugins.HttpTimeoutConfig

/**
 * Receiver lambdas that share one captured long value; [kind] selects the body.
 */
class ReceiverBlock(
    private val kind: Int,
    private val capturedConfig: Long,
) : (Any?) -> Any? {
    /**
     * Needed because the casts to HttpClientConfig<OkHttpConfig> and to receiver function types
     * are erased and not checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val timeoutConfig = p1 as HttpTimeoutConfig
                timeoutConfig.b(capturedConfig)
                timeoutConfig.c(capturedConfig)
            }

            // Fills the whole canvas from its origin; 16dp becomes pixels through the scope's
            // density, e.g. 32px at density 2.
            1 -> with(p1 as DrawScope) {
                val radius = 16.dp.toPx()
                drawRoundRect(
                    color = Color(capturedConfig.toULong()),
                    cornerRadius = CornerRadius(radius, radius),
                )
            }

            2 -> (p1 as jc0.h_2).c(1, capturedConfig)

            3 -> {
                val config = p1 as HttpClientConfig<OkHttpConfig>
                // Both nested blocks get this instance's Long, so the engine and the timeout
                // settings come from one number.
                config.engine(ReceiverBlock(4, capturedConfig) as OkHttpConfig.() -> Unit)
                config.install(HttpTimeout, ReceiverBlock(5, capturedConfig) as HttpTimeoutConfig.() -> Unit)
            }

            4 -> {
                (p1 as OkHttpConfig).a = createEngineClient(capturedConfig)
            }

            5 -> {
                val timeoutConfig = p1 as HttpTimeoutConfig
                timeoutConfig.c(capturedConfig)
                timeoutConfig.b(capturedConfig)
                timeoutConfig.d(capturedConfig)
            }

            // A 1dp line along the top edge, from x 0 to the full width.
            6 -> with(p1 as DrawScope) {
                drawLine(
                    color = Color(capturedConfig.toULong()),
                    start = Offset(0.0f, 0.0f),
                    end = Offset(size.width, 0.0f),
                    strokeWidth = 1.dp.toPx(),
                )
            }

            else -> return capturedConfig
        }
        // Kinds 0 to 6 end here with Unit; any other kind has already returned the captured Long.
        return Unit
    }
}
