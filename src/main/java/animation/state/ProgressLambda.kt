/*
 * Function object whose tag picks one of three values read from LottieAnimatableState; results are
 * returned as Any.
 */
package animation.state

class ProgressLambda(
    val controllerState: LottieAnimatableState,
    val tag: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (tag) {
            // Target end: 0f when there is no composition or speed is negative, otherwise the
            // range maximum, defaulting to 1f.
            0 -> {
                val composition = controllerState.composition.value
                if (composition == null) {
                    0f
                } else {
                    if (controllerState.getSpeed() < 0) {
                        controllerState.getProgressRange()
                        0f
                    } else {
                        controllerState.getProgressRange()?.max ?: 1f
                    }
                }
            }
            1 -> {
                // Effective speed: the sign flips when isAtEnd is true on even iterations, e.g.
                // speed 2 at iteration 0 gives -2.
                if (controllerState.isAtEnd.value == true && controllerState.getIteration() % 2 == 0) {
                    -controllerState.getSpeed()
                } else {
                    controllerState.getSpeed()
                }
            }
            else -> {
                // True only when the last iteration is reached and progress equals
                // getTotalDuration().
                val iterationDone =
                    controllerState.getIteration() == controllerState.iterations.value
                iterationDone &&
                    controllerState.progress.value == controllerState.getTotalDuration()
            }
        }
    }
}
