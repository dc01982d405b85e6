/*
 * Serializer for a Long read as epoch milliseconds. Decoding cleans the string from decoder.n()
 * and passes it to c_2.a(...).a(). Encoding writes the toString of a d_2 built from the matching
 * Instant.
 */
package app.isodate

import app.handwriting.DescriptorFactory
import ej0.c_2
import ej0.d_2
import java.time.Instant

import jj0.*
import mj0.*
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.SerialDescriptor
object IsoDateConverter : KSerializer<Long> {

    /**
     * Registered under the name "IsoDateToLong"; descriptor returns this same descriptor.
     */
    val ISO_DATE_DESCRIPTOR: SerialDescriptor = DescriptorFactory.create("IsoDateToLong")

    override val descriptor: SerialDescriptor get() = ISO_DATE_DESCRIPTOR

    /**
     * Every "[UTC]" is removed before trimming, so a trailing " [UTC]" leaves no stray space
     * behind.
     */
    override fun deserialize(decoder: Decoder): Long =
        c_2.a(decoder.n().replace("[UTC]", "").trim()).a()

    override fun serialize(encoder: Encoder, value: Long) {
        encoder.v(d_2(Instant.ofEpochMilli(value)).toString())
    }
}
