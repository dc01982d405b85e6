/*
 * Holds two key strings, mapKey and directoryKey, which are compared and hashed together as a
 * pair.
 */
package app.model3

class DoubleGis(
    val mapKey: String,
    val directoryKey: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DoubleGis) return false
        if (mapKey != other.mapKey) return false
        if (directoryKey != other.directoryKey) return false

        return true
    }

    override fun hashCode(): Int {
        var result = mapKey.hashCode()
        result = 31 * result + directoryKey.hashCode()
        return result
    }

    override fun toString(): String {
        // toString prints both keys in full, so logging an instance writes out both values.
        return "DoubleGis(mapKey=$mapKey, directoryKey=$directoryKey)"
    }
}
