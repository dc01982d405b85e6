/*
 * Holds a driver icon's avatarLink and name and is tied to DriverIconNetworkModelSerializer. That
 * serializer builds it through the secondary constructor. The constructor throws
 * MissingFieldException unless both low bits of the seen-mask are set, before its non-null
 * assertions run.
 */
@file:OptIn(InternalSerializationApi::class)

package intercity.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = DriverIconNetworkModelSerializer::class)
class DriverIconNetworkModel(val avatarLink : String, val name : String){

    // Used by the serializer: throws MissingFieldException unless both fields were decoded
    constructor(seen: Int, avatarLink: String?, name: String?) : this(
        avatarLink.also { if (0b11 != (seen and 0b11)) throwMissingFieldException(seen, 0b11, DriverIconNetworkModelSerializer.descriptor) }!!,
        name!!
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DriverIconNetworkModel) return false
        if (avatarLink != other.avatarLink) return false
        if (name != other.name) return false

        return true
    }

    /**
     * Starts from avatarLink's hash and folds in name with multiplier 31, so swapping the two
     * strings normally gives a different hash, consistent with equals.
     */
    override fun hashCode(): Int {
        var result = avatarLink.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }

    override fun toString(): String {
        return "DriverIconNetworkModel(avatarLink=$avatarLink, name=$name)"
    }

    companion object {

    }
}
