/*
 * Groups car, track, previous, flag and submission values into one KnownDraw.
 */
package app.model3

data class DrawPreviousSharedModel(
    val car: Car,
    val track: Shape,
    val previous: Remain,
    val flag: PointSharedModel,
    val submission: Route
) : KnownDraw
