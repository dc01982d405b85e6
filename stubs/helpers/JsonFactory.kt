// Stands in for kotlinx.serialization's Json { ... } builder function under the name the code uses for it.
package helpers

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

object JsonFactory {
    /** A Json configured by [configure], which receives the JsonBuilder. */
    @JvmStatic fun create(configure: (Any?) -> Any?): Json = Json { configure(this as JsonBuilder) }
}
