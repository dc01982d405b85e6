@file:JvmName("E2M2")
package e2

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

/**
 * Compose material's PullRefreshState under its R8 name: [f] the distance pulled, [e] the
 * indicator position, [c] whether a refresh runs, [a] the pull damped by half, [b] the threshold.
 */
class m_2(private val refreshing: () -> Boolean, private val threshold: Float) {
    @JvmField val f: MutableFloatState = mutableFloatStateOf(0f)
    @JvmField val e: MutableFloatState = mutableFloatStateOf(0f)
    fun c(): Boolean = refreshing()
    fun a(): Float = f.floatValue * 0.5f
    fun b(): Float = threshold
}
