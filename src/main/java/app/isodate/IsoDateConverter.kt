package app.isodate

import app.handwriting.DescriptorFactory
import ej0.c_2
import ej0.d_2
import gj0.a_2
import ij0.g_2
import java.time.Instant
import jj0.b_2
import kj0.g1_2
import mj0.e0_2

import jj0.*
import mj0.*
object IsoDateConverter : a_2<Long> {

    /**
     * Registered under the name "IsoDateToLong"; descriptor returns this same descriptor.
     */
    val ISO_DATE_DESCRIPTOR: g1_2 = DescriptorFactory.create("IsoDateToLong")

    override val descriptor: g_2 get() = ISO_DATE_DESCRIPTOR

    /**
     * Drops any "[UTC]" suffix and surrounding whitespace before parsing, so "…Z[UTC]" is read the
     * same as "…Z".
     */
    override fun deserialize(decoder: b_2): Long =
        c_2.a(decoder.n().replace("[UTC]", "").trim()).a()

    /**
     * Writes the value as milliseconds since the Unix epoch, through Instant.ofEpochMilli, in its
     * string form.
     */
    override fun serialize(encoder: e0_2, value: Long) {
        encoder.v(d_2(Instant.ofEpochMilli(value)).toString())
    }
}
