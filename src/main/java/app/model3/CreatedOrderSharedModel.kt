/*
 * Wraps an order id; equality, hash and text depend on the id alone, so two instances with the
 * same id act as the same map key.
 */
package app.model3

class CreatedOrderSharedModel(val id: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreatedOrderSharedModel) return false
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "CreatedOrderSharedModel(id=$id)"
    }
}
