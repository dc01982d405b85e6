/*
 * Car details where brand, model and seats may each be null, compared field by field.
 */
package app.model3

class PrinonoCarInfoSharedModel(val brand: String?, val model: String?, val seats: Int?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrinonoCarInfoSharedModel) return false
        if (brand != other.brand) return false
        if (model != other.model) return false
        if (seats != other.seats) return false

        return true
    }

    override fun hashCode(): Int {
        // Each null field hashes as 0, so a model with all three fields null hashes to 0 overall.
        var result = brand?.hashCode() ?: 0
        result = 31 * result + (model?.hashCode() ?: 0)
        result = 31 * result + (seats?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PrinonoCarInfoSharedModel(brand=$brand, model=$model, seats=$seats)"
    }
}
