/*
 * Car plus previous and submitted points changes; the getter rename avoids clashing with
 * CarHolder.getCar.
 */
package app.model2

data class DrawPrevious(
    @get:JvmName("carValue") val car: CarUiModel,
    val previous: PointsChange,
    val flag: PointUiModel?,
    val submission: PointsChange,
) : CarHolder {
    override fun getCar(): CarUiModel = car
}
