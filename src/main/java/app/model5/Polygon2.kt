/*
 * Shell, holes and optional center; the lists are mutable ArrayLists.
 */
package app.model5

data class Polygon2(
    val shell: ArrayList<GeoPoint2>,
    val holes: ArrayList<ArrayList<GeoPoint2>>,
    val center: GeoPoint2?
) {
    override fun toString(): String = "Polygon(shell=$shell, holes=$holes, center=$center)"
}
