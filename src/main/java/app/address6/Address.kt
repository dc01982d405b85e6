/*
 * Favorite address value identified by id, name and place type, with equality, hashing and text
 * built from all three fields.
 */
package app.address6

class Address(val id: Long, val name: String, val type: app.address9.PlaceType) : FavoriteAddress() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Address) return false

        if (id != other.id) return false
        if (name != other.name) return false
        // The place type is matched by reference, not by equals.
        if (type !== other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "Address(id=$id, name=$name, type=$type)"
    }
}
