// Stands in for Compose UI's VelocityTracker1D under the name the code uses: a ring of the last
// samples (time, value) along one axis.
package velocity1d

/** One sample: when it was taken and the position along the axis. */
class AxisSample(val time: Long, val value: Float)

class AxisVelocityTracker {
    val samples = arrayOfNulls<AxisSample>(HISTORY_SIZE)
    var index = 0

    /** Stores the sample in the next slot of the ring, overwriting the oldest. */
    fun addDataPoint(time: Long, value: Float) {
        index = (index + 1) % HISTORY_SIZE
        samples[index] = AxisSample(time, value)
    }

    private companion object {
        const val HISTORY_SIZE = 20
    }
}
