package app.selection

import app.ui4.id_2

/**
 * Awaits pointer events of the initial pass forever and reports the negated id_2.e check of each one.
 */
internal class StateCollector(val onChange: (Boolean) -> Unit) : suspend (k3.j0_2) -> Nothing {
    /**
     * Returns only by cancellation or exception; the loop never ends on its own.
     */
    override suspend fun invoke(scope: k3.j0_2): Nothing {
        while (true) {
            val event = scope.a(k3.m_2.Initial)
            onChange(!id_2.e(event as k3.l_2))
        }
    }
}
