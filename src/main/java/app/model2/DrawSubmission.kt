/*
 * Pairs a car with its submitted points change, served through CarHolder's getCar.
 */
package app.model2

data class DrawSubmission(
    @get:JvmName("carValue") val car: CarUiModel,
    val submission: PointsChange,
) : CarHolder {
    override fun getCar(): CarUiModel = car
}
