/*
 * Holds a web view navigation request in which title, endpoint and buttons are required and
 * queryParams is optional. The secondary constructor checks mask 11 (bits 0x1, 0x2 and 0x8) and
 * sets queryParams to null unless bit 0x4 was seen. For example, seen0 = 11 gives null query
 * parameters.
 */
package app.webview.navigation

import gj0.g_2
import kj0.a1_2
import kj0.d_2
import kj0.n1_2
import kotlinx.serialization.KSerializer

@g_2
data class NavigationData(
    val title: String,
    val endpoint: String,
    val queryParams: List<List<String>>? = null,
    val buttons: List<String>
) {
    // Used by the serializer; fails when a required field was not decoded
    constructor(
        seen0: Int,
        title: String?,
        endpoint: String?,
        queryParams: List<List<String>>?,
        buttons: List<String>?
    ) : this(
        kotlin.run {
            if (11 != (seen0 and 0xb)) {
                a1_2.i(seen0, 11, NavigationDataSerializer.descriptor)
            }
            title as String
        },
        endpoint as String,
        if ((seen0 and 4) == 0) null else queryParams,
        buttons as List<String>
    )

    companion object {
        val serializers: Array<KSerializer<*>?> = arrayOf(
            null,
            null,
            d_2(d_2(n1_2.a, 0), 0),
            d_2(n1_2.a, 0)
        )
    }
}
