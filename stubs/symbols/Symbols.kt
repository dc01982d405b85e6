// Stands in for kotlin-reflect's metadata names (Name and ClassId) as plain values.
package symbols

/** A simple name. */
data class SymbolName(val text: String) {
    fun asText(): String = text
    override fun toString(): String = text
}

/** A class id: package and relative class name. */
data class ClassReference(val packageName: String, val className: String) {
    override fun toString(): String = if (packageName.isEmpty()) className else "$packageName/$className"
}
