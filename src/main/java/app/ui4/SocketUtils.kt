/*
 * Holds small helpers: a Compose wrapper that draws ClickableIconContent with the action text
 * style, a map from JVM method or field signatures to a SignatureKey string, and a parser that
 * turns a WebSocket close frame's payload into a CloseReason.
 */
package app.ui4

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.ui3.AppTextStyles
import app.ui3.ClickableIconContent
import io.ktor.utils.io.core.buildPacket
import io.ktor.utils.io.core.readShort
import io.ktor.utils.io.core.readText
import io.ktor.utils.io.core.writeFully
import io.ktor.websocket.CloseReason
import io.ktor.websocket.Frame
import signature.JvmSignature
import signature.jvm.FieldSignature
import signature.jvm.MethodSignature
import signature.key.SignatureKey

@Composable
fun ClickableIcon(onClick: () -> Unit) {
    CompositionLocalProvider(LocalTextStyle provides AppTextStyles.action) {
        ClickableIconContent(onClick)
    }
}

fun toSignature(name: JvmSignature): SignatureKey {
    // Method keys join name and descriptor directly; field keys put '#' between them. Example:
    // field "f" with "I" gives "f#I".
    return when (name) {
        is MethodSignature -> SignatureKey(name.name + name.desc)
        is FieldSignature -> SignatureKey("${name.name}#${name.desc}")
    }
}

/**
 * A payload under two bytes gives null; otherwise the first two bytes are read as the code and the
 * rest as the message.
 */
fun Frame.Close.toCloseReason(): CloseReason? = data.let { bytes ->
    if (bytes.size < 2) return null

    val packet = buildPacket { writeFully(bytes, 0, bytes.size) }
    val code = packet.readShort()
    val message = packet.readText()

    CloseReason(code, message)
}
