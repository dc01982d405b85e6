package app.ui4

import androidx.compose.foundation.background
import androidx.compose.runtime.c
import androidx.compose.runtime.d
import androidx.compose.runtime.g
import androidx.compose.runtime.q
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.metadata.NamedWrapper
import app.metadata.PackagePartSource
import app.ui3.AppTheme
import binaries.BinaryClass
import buffers.BufferBase
import buffers.ChunkPools
import chunks.PacketChunk
import containers.ClassContainer
import containers.PackageContainer
import declarations.DeclarationContainer
import finders.ClassFinder
import io.ktor.utils.io.d0_2
import io.ktor.utils.io.internal.h_2
import io.ktor.utils.io.s0_2
import java.nio.ByteOrder
import kinds.ClassKind
import names.ClassId
import names.FqName
import names.Name
import app.ui4.ListContent
import ticket.state.Loaded
import versions.JvmMetadataVersion
import androidx.compose.runtime.a
import io.ktor.utils.io.ByteReadChannel

/**
 * Shows the content of a loaded item by displaying a list of labeled entries.
 *
 * @param loaded The loaded item containing labeled entry data to display.
 * @param performIntent A function to invoke with labeled entries when a load action is triggered.
 */
@Composable
fun showLoadedContent(loaded: Loaded, performIntent: (List<LabeledEntry5>) -> Unit) =
    ListContent.show(
        modifierPageHeader = Modifier.fillMaxSize().background(AppTheme.getStyleNote(), RectangleShape),
        imageBitmap = null,
        headerTitle = null,
        thumbImage = null,
        thumbCenter = Alignment.CenterHorizontally,
        headerContent = null,
        verticalLayout = false,
        progress = null,
        onContentSubmit = { performIntent(loaded.entries) }
    )

/**
 * Finishes a read of [bytesRead] bytes taken from [buffer]. A sequential channel with an active
 * session drops the bytes from that session; otherwise a pooled chunk is released and the bytes
 * are discarded from this channel.
 */
suspend fun ByteReadChannel.skipBytes(buffer: BufferBase, bytesRead: Int) {
    // A negative count throws IllegalStateException.
    check(bytesRead >= 0) { "bytesRead shouldn't be negative: $bytesRead" }
    if (this is s0_2) {
        val slice = (this as d0_2).g
        if (slice != null) {
            slice.a(PacketChunk.Empty)
            val buffer = slice.a
            // Caps the skip at what this buffer reports. If u() returns 10 and bytesRead is 16,
            // only 10 bytes are skipped.
            val toSkip = minOf(buffer.u(), bytesRead)
            buffer.d(toSkip)
            (this as d0_2).s()
            return
        }
    }
    if (buffer is PacketChunk) {
        // The shared Empty sentinel is never released to the pool and never counted as read.
        if (buffer !== PacketChunk.Empty) {
            buffer.release(ChunkPools.pool)
            (this as d0_2).q(bytesRead)
        }
    }
}

fun findJvmClassSourceForDeclaration(
    container: DeclarationContainer,
    isObjectInstanceField: Boolean,
    isCompanion: Boolean,
    isConst: Boolean?,
    isStaticInInterface: Boolean,
    classFinder: ClassFinder,
    jvmMetadataVersion: JvmMetadataVersion,
): BinaryClass? {
    val source = container.source
    if (isObjectInstanceField) {
        // A null isConst throws IllegalStateException. After this check, isConst is a non-null
        // Boolean, so it can be used directly in the condition below.
        checkNotNull(isConst) { "isConst should not be null for property (container=$container)" }
        if (container is ClassContainer) {
            // Interface members resolve to the nested DefaultImpls class.
            if (container.kind == ClassKind.INTERFACE) {
                return TariffComponents.findKotlinClass(
                    classFinder,
                    container.classId.createNestedClassId(Name.identifier("DefaultImpls")),
                    jvmMetadataVersion
                )
            }
        }
        if (isConst && container is PackageContainer) {
            (source as? PackagePartSource)?.facadeClassName?.let { jvmClassName ->
                val fqName = FqName(jvmClassName.internalName.replace('/', '.'))
                return TariffComponents.findKotlinClass(
                    classFinder,
                    ClassId(fqName.parent(), fqName.shortName()),
                    jvmMetadataVersion
                )
            }
        }
    }
    if (isCompanion && container is ClassContainer && container.kind == ClassKind.COMPANION_OBJECT) {
        val hostClass = container.outerClass
        // A companion maps to its outer class only if that class is a class or enum class.
        // Interface and annotation hosts count only when isStaticInInterface is true.
        if (hostClass != null && (hostClass.kind == ClassKind.CLASS || hostClass.kind == ClassKind.ENUM_CLASS || (isStaticInInterface && (hostClass.kind == ClassKind.INTERFACE || hostClass.kind == ClassKind.ANNOTATION_CLASS)))) {
            return (hostClass.source as? NamedWrapper)?.delegate
        }
    }
    if (container is PackageContainer && source is PackagePartSource) {
        // An already known binary class is preferred over a lookup through the finder.
        return source.knownJvmBinaryClass
            ?: TariffComponents.findKotlinClass(classFinder, source.classId, jvmMetadataVersion)
    }
    return null
}

/**
 * Borrows a chunk from the pool and fills its free space with bytes read from this channel.
 */
suspend fun d0_2.readBytesFromChannel(
    remaining: Int
): PacketChunk {
    // The cast throws if the pool yields another type. After a successful read the chunk is not returned to the pool here.
    val buffer = ChunkPools.pool.borrow() as PacketChunk
    val writePosition = buffer.writePosition
    // The free space passed is limit minus writePosition. With limit 4096 and writePosition 100,
    // that is 3996.
    val n = try {
        z(buffer.memory, writePosition, remaining, (buffer.limit - writePosition).toLong())
    } catch (cause: Throwable) {
        buffer.release(ChunkPools.pool)
        throw cause
    }
    buffer.commitWritten(n.toInt())
    return buffer
}

/**
 * Waits for [remaining] bytes on the underlying channel and wraps the next readable bytes in a
 * new chunk that becomes the current one; returns null when nothing is readable.
 */
suspend fun h_2.readBufferFromSource(
    remaining: Int
): PacketChunk? {
    a(PacketChunk.Empty)
    a.b(remaining)
    val source = a
    val slice = source.c(1)
    if (slice != null) {
        val buffer = slice.slice().order(ByteOrder.BIG_ENDIAN)
        val bufferIO = PacketChunk(buffer, null, null)
        // The whole slice is readable, from 0 to capacity.
        bufferIO.startGap = 0
        bufferIO.readPosition = 0
        bufferIO.writePosition = bufferIO.capacity
        a(bufferIO)
        return bufferIO
    }
    return null
}
