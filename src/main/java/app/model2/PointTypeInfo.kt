/*
 * Pair of nullable type codes; toString labels the value "Type" rather than using the class name.
 */
package app.model2

data class PointTypeInfo(
    val pointType: Int?,
    val aliasType: Int?
) {
    override fun toString(): String {
        return "Type(pointType=$pointType, aliasType=$aliasType)"
    }
}
