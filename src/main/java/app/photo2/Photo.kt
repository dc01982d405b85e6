/*
 * Describes one photo by id, optional raw bytes, URL, bearer token, rotation and remote status.
 * Equality and hashing are written out by hand so the byte array counts by content, keeping equal
 * photos on equal hash codes.
 */
package app.photo2

import app.ui4.IdGenerator

/**
 * Omitting id gives each instance a freshly generated one.
 */
data class Photo(
    val id: String = IdGenerator.generate().toString(),
    val byteArray: ByteArray? = null,
    val url: String = "",
    val bearerToken: String = "",
    val rotation: Float = 0f,
    val photoState: RemoteStatus? = null
) {

    // The byte array is compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Photo
        if (rotation != other.rotation) return false
        if (id != other.id) return false
        // Two null arrays count as equal; exactly one null does not.
        if (byteArray != null) {
            if (other.byteArray == null) return false
            if (!byteArray.contentEquals(other.byteArray)) return false
        } else if (other.byteArray != null) return false
        if (url != other.url) return false
        if (bearerToken != other.bearerToken) return false
        if (photoState != other.photoState) return false
        return true
    }

    override fun hashCode(): Int {
        var result = rotation.hashCode()
        result = 31 * result + id.hashCode()
        // A null array adds 0, matching how equals treats two nulls.
        result = 31 * result + (byteArray?.contentHashCode() ?: 0)
        result = 31 * result + url.hashCode()
        result = 31 * result + bearerToken.hashCode()
        result = 31 * result + (photoState?.hashCode() ?: 0)
        return result
    }
}
