/*
 * Pairs an xLocation string with a Polygon2.
 */
package app.model3

data class XLocationSharedModel(
    val xLocation: String,
    val polygon: Polygon2
)
