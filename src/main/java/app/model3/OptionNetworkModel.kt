/*
 * A serializable option made of an id, a name and a selection flag. A second constructor rebuilds
 * it from decoded values plus a bitmask that records which fields were present.
 */
package app.model3

import kotlinx.serialization.Serializable

@Serializable
class OptionNetworkModel(val id: String, val name: String, val isSelected: Boolean){
    /**
     * The model as its serializer decodes it: [seen] has a bit per decoded field (id 1, name 2,
     * isSelected 4); a missing field throws.
     */
    @OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
    constructor(id: String?, seen: Int, name: String?, isSelected: Boolean) : this(id ?: "", name ?: "", isSelected) {
        // A null id or name has already become an empty string, so only the mask decides whether
        // construction fails. All three low bits must be set; for example, seen 5 (binary 101)
        // lacks bit 2, so name is reported missing.
        if (seen and 7 != 7) {
            throw kotlinx.serialization.MissingFieldException(
                listOf("id", "name", "isSelected").filterIndexed { i, _ -> seen and (1 shl i) == 0 },
                "com.region.library.domain.models.OptionNetworkModel",
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OptionNetworkModel) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (isSelected != other.isSelected) return false
        return true
    }
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + isSelected.hashCode()
        return result
    }
    override fun toString(): String {
        return "OptionNetworkModel(id=$id, name=$name, isSelected=$isSelected)"
    }
    companion object
}
