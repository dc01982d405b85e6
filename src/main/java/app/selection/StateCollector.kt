package app.selection

import app.ui4.id_2
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Awaits pointer events of the initial pass forever and reports the negated id_2.e check of each one.
 */
internal class StateCollector(val onChange: (Boolean) -> Unit) : suspend (PointerInputScope) -> Nothing {
    /**
     * Returns only by cancellation or exception; the loop never ends on its own.
     */
    override suspend fun invoke(scope: PointerInputScope): Nothing {
        while (true) {
            val event = scope.a(PointerEventPass.Initial)
            onChange(!id_2.e(event as k3.l_2))
        }
    }
}
