/*
 * Wraps a nullable tag string, and toString prints it as Tag(tag=...).
 */
package messages

data class Tag(val tag: String?) {
    override fun toString(): String {
        return "Tag(tag=$tag)"
    }
}
