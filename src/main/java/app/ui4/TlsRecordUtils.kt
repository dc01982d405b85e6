/*
 * Renders a screen scaffold and reads TLS records from a byte channel. readTlsRecord drives the
 * parsing: a one-byte type, then a version and a length both read through readUnsignedShort, then
 * the payload. The composable and withAnnotations are standalone wrappers.
 */
package app.ui4

import androidx.compose.runtime.Composable
import app.annotated.AnnotatedText
import app.annotations.AnnotationOwner
import app.backstack.ComponentRenderer
import app.metadata.RatingUseCase
import app.pipeline2.AppScaffold
import app.alrinex.RentPropertyReference
import ui.action.ScreenStateUpdate
import app.ui3.AppTheme
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.y
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.d0_2
import net.ralmero.ContentType
import net.ralmero.ProtocolVersion
import net.ralmero.TlsRecord

internal object TlsRecordUtils {

    @Composable
    @JvmStatic
    fun renderScreen(
        state: ScreenStateUpdate,
        performIntent: (Any) -> Unit,
        reference: RentPropertyReference?,
        compositeContainer: ComponentRenderer,
    ) {
        AppScaffold(
            topBar = { TopBar(performIntent) },
            backgroundColor = AppTheme.getColorBackground(),
            content = {
                ScreenContent(performIntent, state, reference, compositeContainer)
            },
        )
    }



    @JvmStatic
    suspend fun ByteReadChannel.readUnsignedShort(): Int {
        // Masking with 0xFF turns signed bytes into 0..255; bytes 0x01 and 0x03 give (1 shl 8) + 3
        // = 259, big-endian.
        val firstByte = readByte().toInt() and 0xFF
        val secondByte = readByte().toInt() and 0xFF
        return (firstByte shl 8) + secondByte
    }
    @JvmStatic
    suspend fun d0_2.readTlsRecord(): TlsRecord {
        val recordTypeCode = readByte().toInt() and 0xFF
        // Codes missing from ContentType.byCode raise IllegalArgumentException before any further
        // bytes are read.
        val type = (if (recordTypeCode in 0 until 256) ContentType.byCode[recordTypeCode] else null)
            ?: throw IllegalArgumentException("Invalid TLS record type code: $recordTypeCode")
        // Fields are read in wire order, so reordering these calls would misparse every record.
        val version = readTlsRecordType()
        val length = readUnsignedShort()
        // Upper bound on the record length: 16 KiB plus 2 KiB
        if (length > 18432) throw y("Illegal TLS frame size: $length", 0)
        // Reading exactly length bytes leaves the channel positioned at the next record.
        val packet = readPacket(length)
        return TlsRecord(type, version, packet)
    }

    @JvmStatic
    suspend fun ByteReadChannel.readTlsRecordType() : ProtocolVersion {
        // Bytes 0x03 and 0x03 give code 771 for ProtocolVersion.byCode.
        return ProtocolVersion.byCode(readUnsignedShort() and 0xFFFF)
    }



    @JvmStatic
    fun RatingUseCase.withAnnotations(annotationsOwner: AnnotationOwner): AnnotatedText {
        return AnnotatedText(this, annotationsOwner, false)
    }

}
