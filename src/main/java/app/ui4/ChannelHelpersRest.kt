/*
 * Writes a buffer's bytes into a Ktor write channel and looks up a property's JVM signature from
 * its metadata. markWritten handles one channel kind itself and passes any other to writeBuffer.
 * awaitBuffer asks the channel for room before taking a buffer. getPropertySignatureForMask turns
 * mask bits into getPropertySignature's flags.
 */
package app.ui4

import io.ktor.utils.io.d0_2
import io.ktor.utils.io.internal.t_2
import io.ktor.utils.io.t0_2
import java.nio.ByteBuffer
import io.ktor.utils.io.ByteWriteChannel

// The Ktor channel and kotlin-reflect outlines merged into ChannelHelpers (R8), moved out so that its one
// app function (ShowIntentContent, the created-ticket screen's body) stands alone; nothing calls these.
object ChannelHelpersRest {
    suspend fun markWritten(channel: ByteWriteChannel, buffer: bf0.a_2, written: Int) {
        if (channel is t0_2) {
            val session: t_2 = (channel as d0_2).h
            if (written >= 0) {
                val locked = session.a
                // The count must be from zero up to session.a. For example, a counter of 10 and a
                // count of 4 leave 6, and those 6 are passed to session.e before the counter is
                // zeroed.
                if (written <= locked) {
                    session.a = locked - written
                    val owner = session.b as d0_2
                    val byteBuffer = session.c as ByteBuffer
                    val capacity = session.e as io.ktor.utils.io.internal.r_2
                    owner.l(byteBuffer, capacity, written)
                    val remaining = session.a
                    if (remaining > 0) {
                        (session.e as io.ktor.utils.io.internal.r_2).a(remaining)
                        session.a = 0
                    }
                    (session.b as d0_2).a0()
                    (session.b as d0_2).g0()
                    return
                }
            }
            // This is reached only for an out-of-range count: a negative count throws
            // IllegalArgumentException, and one above the counter throws IllegalStateException.
            if (written < 0) {
                throw IllegalArgumentException("Written bytes count shouldn't be negative: $written")
            }
            throw IllegalStateException(
                "Unable to mark " + written + " bytes as written: only " + session.a + " were pre-locked."
            )
        }
        writeBuffer(channel, buffer)
    }

    suspend fun writeBuffer(channel: ByteWriteChannel, buffer: bf0.a_2) {
        // Any buffer that is not a cf0.b_2 is refused before the channel is touched.
        if (buffer !is cf0.b_2) {
            throw UnsupportedOperationException("Only ChunkBuffer instance is supported.")
        }

        val byteChannel = channel as d0_2
        byteChannel.l0(buffer)
        if (buffer.c > buffer.b) {
            byteChannel.q0(buffer)
        }

        buffer.k(bf0.b_2.a)
    }

    fun getPropertySignature(
        proto: ch0.g0_2,
        nameResolver: eh0.e_2,
        typeTable: xg.h_2?,
        android: Boolean,
        jvm: Boolean,
        isDelegated: Boolean
    ): ah0.r_2? {
        val propertySignature = ei.j7_2.b(proto, fh0.k_2.d) as fh0.e_2?
        if (propertySignature != null) {
            // When android is set, the jvm branch is never tried, so a null from gh0.h_2.b makes
            // the whole result null.
            if (android) {
                val signature = gh0.h_2.b(proto, nameResolver, typeTable, isDelegated)
                if (signature != null) {
                    return di.d1_2.b(signature)
                }
            } else if (jvm && (propertySignature.b and 2) == 2) {
                val syntheticMethod = propertySignature.d
                val name = nameResolver.getString(syntheticMethod.c)
                val desc = nameResolver.getString(syntheticMethod.d)

                return ah0.r_2(name + desc)
            }
        }
        return null
    }

    // Mask bit 8 turns off the field lookup, bit 16 the synthetic-method lookup.
    fun getPropertySignatureForMask(
        proto: ch0.g0_2,
        nameResolver: eh0.e_2,
        typeTable: xg.h_2?,
        mask: Int
    ): ah0.r_2? {
        // For example, mask 8 gives android false and jvm true, so only the bit-2 path can produce
        // a result.
        return getPropertySignature(proto, nameResolver, typeTable, (mask and 8) == 0, (mask and 16) == 0, true)
    }

    suspend fun awaitBuffer(session: t_2, size: Int): cf0.b_2? {
        val channel = session.b as d0_2

        val locked = session.a
        // With a counter of 3 and a size of 8, the 3 are passed to session.e, the counter is
        // zeroed, and then i0(8) runs.
        if (locked < size) {
            if (locked > 0) {
                (session.e as io.ktor.utils.io.internal.r_2).a(locked)
                session.a = 0
            }
            channel.i0(size)
        }

        // A null from the full-size request falls back to a one-byte request, which can still
        // return null.
        return session.j(size) ?: session.j(1)
    }
}
