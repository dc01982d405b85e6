/*
 * Converts NavigationData to and from four elements, taking the list serializers from
 * NavigationData.serializers so that the element list, decoding and encoding agree. Decoding
 * records each element read in seen0. The model's constructor requires title, endpoint and
 * buttons, and treats queryParams as absent unless its bit is set. Encoding may leave out
 * queryParams, which then reads back as null.
 */
package app.webview.navigation

import kj0.c1_2
import kj0.d0_2
import kj0.n1_2

import jj0.*
import mj0.*
import kj0.*
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.SerialDescriptor
object NavigationDataSerializer : d0_2<NavigationData> {

    override val descriptor: c1_2 = c1_2("com.region.library.core.webViewMessageHandler.models.NavigationData", this, 4).apply {
        b("title", false)
        b("endpoint", false)
        // This is the only element registered with true, matching the 0x4 bit that mask 11 leaves
        // out, so input without queryParams still decodes.
        b("queryParams", true)
        b("buttons", false)
    }

    override fun a(): SerialDescriptor = descriptor

    @Suppress("UNCHECKED_CAST")
    override fun d(): Array<KSerializer<*>> {
        val serializers = NavigationData.serializers
        return arrayOf(
            n1_2.a,
            n1_2.a,
            ju.b_2.a(serializers[2] as KSerializer<List<List<String>>>),
            serializers[3] as KSerializer<*>,
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun b(decoder: Decoder): NavigationData {
        var seen0 = 0
        var titleField: String? = null
        var endpointField: String? = null
        var queryParamsField: List<List<String>>? = null
        var buttonsField: List<String>? = null
        val compositeDecoder = decoder.y(descriptor)
        val serializers = NavigationData.serializers
        var elementIndex = true
        while (elementIndex) {
            when (val index = compositeDecoder.g(descriptor)) {
                -1 -> elementIndex = false
                0 -> {
                    titleField = compositeDecoder.e(descriptor, 0)
                    seen0 = seen0 or 0x1
                }

                1 -> {
                    endpointField = compositeDecoder.e(descriptor, 1)
                    seen0 = seen0 or 0x2
                }

                2 -> {
                    // queryParams is read through D and buttons through x. The encoder makes the
                    // same split, using r for the nullable value and s for the non-null one.
                    queryParamsField = compositeDecoder.D(descriptor, 2, serializers[2] as KSerializer<List<List<String>>>, queryParamsField)
                    seen0 = seen0 or 0x4
                }

                3 -> {
                    buttonsField = compositeDecoder.x(descriptor, 3, serializers[3] as KSerializer<List<String>>, buttonsField)
                    seen0 = seen0 or 0x8
                }

                else -> throw gj0.m_2(index)
            }
        }
        compositeDecoder.h(descriptor)
        return NavigationData(
            seen0, titleField, endpointField, queryParamsField, buttonsField
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun c(encoder: Encoder, value: NavigationData) {
        val compositeOutput = encoder.a(descriptor)
        compositeOutput.w(descriptor, 0, value.title)
        compositeOutput.w(descriptor, 1, value.endpoint)
        // queryParams is written when the y check on the descriptor passes or the value is
        // non-null. When the value is null and the check fails, the key is left out; decoding then
        // keeps bit 0x4 clear and the model gets null.
        if (compositeOutput.y(descriptor) || value.queryParams != null)
            compositeOutput.r(
                descriptor, 2, NavigationData.serializers[2] as KSerializer<List<List<String>>>, value.queryParams
            )
        compositeOutput.s(descriptor, 3, NavigationData.serializers[3] as KSerializer<List<String>>, value.buttons)
        compositeOutput.x(descriptor)
    }
}
