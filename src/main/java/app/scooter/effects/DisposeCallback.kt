package app.scooter.effects

import androidx.compose.runtime.DisposableEffectResult

/**
 * The result of the QR scanner's size effect (kind 0): the effect sent its one intent to [callback]
 * when it ran, so leaving the composition has nothing to undo.
 */
class DisposeCallback(private val kind: Int, private val callback: Any?) : DisposableEffectResult {
    override fun dispose() {}
}
