/*
 * Pairs two nullable type codes; text reads Type(pointType=..., aliasType=...).
 */
package order

data class TypeInfo(
    val pointType: Int?,
    val aliasType: Int?,
) {
    override fun toString(): String = "Type(pointType=$pointType, aliasType=$aliasType)"
}
