// Stands in for kotlinx.serialization's Json(builderAction) builder under the name the code calls it by;
// hands on to kotlinx.serialization.json.Json.
package app.ui4

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

object SerializationSetup {
    /** Json { builderAction(this) }, starting from Json.Default. */
    @JvmStatic
    fun create(builderAction: (JsonBuilder) -> Any?): Json = Json { builderAction(this) }
}
