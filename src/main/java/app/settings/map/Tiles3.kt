package app.settings.map

import kotlinx.serialization.Serializable

@Serializable
data class Tiles3(
  val template: String,
  val minZoom: Float,
  val maxZoom: Float,
  val copyright: String
) {
    /**
     * Logs show the label Tiles(...), not the class name.
     */
    override fun toString(): String =
        "Tiles(template=$template, minZoom=$minZoom, maxZoom=$maxZoom, copyright=$copyright)"

    companion object
}
