/*
 * Reads and writes OptionNetworkModel as three indexed fields: id, name and isSelected. The
 * descriptor fixes their names at indexes 0 to 2, and decoding, encoding and the per-field array
 * all follow that same order, so renaming or reordering a field must change every place at once.
 */
package app.model3


import jj0.*
import mj0.*
import kj0.*
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
object OptionNetworkModelSerializer : kj0.d0_2<OptionNetworkModel> {
    override val descriptor: kj0.c1_2 = kj0.c1_2("com.region.library.domain.models.OptionNetworkModel", this, 3).apply {
        b("id", false)
        b("name", false)
        b("isSelected", false)
    }
    override fun a(): SerialDescriptor = descriptor
    override fun b(decoder: Decoder): OptionNetworkModel {
        // Each decoded field sets the bit of its index: reading only id and isSelected gives
        // 0b101, that is 5.
        var bitMask0 = 0
        var local_id : String? = null
        var local_name : String? = null
        // Stays false when isSelected is absent from the input.
        var local_isSelected : Boolean = false
        decoder.y(descriptor).apply {
            var done = false
            while (!done) {
                // Reading stops when the index comes back as -1; any index outside 0 to 2 throws.
                when (val index = g(descriptor)) {
                    -1 -> done = true
                    0 -> {
                        local_id = e(descriptor, 0)
                        bitMask0 = bitMask0 or (1 shl 0)
                    }
                    1 -> {
                        local_name = e(descriptor, 1)
                        bitMask0 = bitMask0 or (1 shl 1)
                    }
                    2 -> {
                        local_isSelected = b(descriptor, 2)
                        bitMask0 = bitMask0 or (1 shl 2)
                    }
                    else -> throw gj0.m_2(index)
                }
            }
            h(descriptor)
        }
        // The mask of decoded fields goes to the model, which checks for missing ones
        return OptionNetworkModel(local_id, bitMask0, local_name, local_isSelected)
    }
    override fun c(encoder: Encoder, value: OptionNetworkModel) {
        val output = encoder.a(descriptor)
        output.w(descriptor, 0, value.id)
        output.w(descriptor, 1, value.name)
        output.c(descriptor, 2, value.isSelected)
        output.x(descriptor)
    }
    /**
     * One entry per field in index order; id and name share the same entry.
     */
    override fun d(): Array<KSerializer<*>> = arrayOf(
        kj0.n1_2.a,
        kj0.n1_2.a,
        kj0.g_2.a
    )
}
