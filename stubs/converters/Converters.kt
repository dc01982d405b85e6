// Stands in for ktor's kotlinx-serialization content converter under the name the code uses for it.
package converters

typealias JsonConverter = io.ktor.serialization.kotlinx.KotlinxSerializationConverter
