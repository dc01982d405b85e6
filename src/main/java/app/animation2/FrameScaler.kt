package app.animation2

/**
 * Scales frame time by an animation duration scale (the system's animator duration scale): at
 * scale 2 an animation runs half as fast, so a frame delta counts for half as much. A scale of 0
 * (animations off) lets any delta count in full at once.
 */
class FrameScaler(@JvmField val scale: Float) {
    fun scaleDelta(deltaMillis: Long, scale: Float): Float =
        if (scale <= 0f) Float.MAX_VALUE else deltaMillis / scale
}
