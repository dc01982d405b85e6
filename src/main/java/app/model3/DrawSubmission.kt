/*
 * A known draw that pairs a car and its track shape with a Remain submission.
 */
package app.model3

data class DrawSubmission(
    val car: Car,
    val track: Shape,
    val submission: Remain,
) : KnownDraw
