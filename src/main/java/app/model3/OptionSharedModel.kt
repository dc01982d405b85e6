/*
 * An option with an id, a name and a selection state, compared by all three fields. Its properties
 * are read-only, so a change of selection goes through withSelected.
 */
package app.model3

class OptionSharedModel(val id: String, val name: String, val isSelected: Boolean) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OptionSharedModel) return false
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
        return "OptionSharedModel(id=$id, name=$name, isSelected=$isSelected)"
    }

    companion object {
        /**
         * Builds a new instance with the same id and name and the given flag; the item passed in
         * is left unchanged.
         */
        fun withSelected(item: OptionSharedModel, value: Boolean): OptionSharedModel {
            return OptionSharedModel(id = item.id, name = item.name, isSelected = value)
        }
    }
}
