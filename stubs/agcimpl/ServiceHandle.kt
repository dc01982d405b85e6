// Stands in for AGConnect's instance implementation and its options (not served by any registry).
package agcimpl

import config.region.Region

class ServiceHandle(val options: Options = Options()) {
    class Options(private val region: Region = Region.DEFAULT, private val values: Map<String, String> = emptyMap()) {
        fun region(): Region = region
        fun getString(path: String): String? = values[path]
    }
}
