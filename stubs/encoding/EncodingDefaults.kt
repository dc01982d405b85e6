// Stands in for ktor-serialization-kotlinx-json's default Json instance (the one the json() registration
// falls back to) under the name the code uses for it.
package encoding

object EncodingDefaults {
    @JvmField
    val stable: kotlinx.serialization.json.Json = io.ktor.serialization.kotlinx.json.DefaultJson
}
