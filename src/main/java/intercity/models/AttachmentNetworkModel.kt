/*
 * Wraps a single uploadLink string and ties it to AttachmentNetworkModelSerializer. The secondary
 * constructor, called by that serializer with a seen-mask, throws MissingFieldException unless bit
 * 0 is set, so a decoded instance always has a link.
 */
@file:OptIn(InternalSerializationApi::class)

package intercity.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = AttachmentNetworkModelSerializer::class)
class AttachmentNetworkModel(val uploadLink : String){

    // Used by the serializer: throws MissingFieldException unless the field was decoded
    constructor(seen: Int, uploadLink: String?) : this(
        uploadLink.also { if (1 != (seen and 1)) throwMissingFieldException(seen, 1, AttachmentNetworkModelSerializer.descriptor) }!!
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AttachmentNetworkModel) return false

        if (uploadLink != other.uploadLink) return false

        return true
    }

    /**
     * Delegates to the string's hash, which matches equals, since equals compares only uploadLink.
     */
    override fun hashCode(): Int {
        return uploadLink.hashCode()
    }

    override fun toString(): String {
        return "AttachmentNetworkModel(uploadLink=$uploadLink)"
    }

    companion object {

    }
}
