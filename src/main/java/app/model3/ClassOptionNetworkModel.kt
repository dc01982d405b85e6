/*
 * Id and name pair, serialized through ClassOptionNetworkModelSerializer named in the annotation.
 */
package app.model3

@kotlinx.serialization.Serializable(with = ClassOptionNetworkModelSerializer::class)
data class ClassOptionNetworkModel(
    val id: String,
    val name: String
)
