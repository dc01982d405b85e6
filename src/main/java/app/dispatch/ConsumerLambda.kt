package app.dispatch

import androidx.compose.ui.text.input.ImeAction

/**
 * Shared no-op callbacks for places that need a callback but should do nothing.
 */
class ConsumerLambda {
    companion object {
        /** No-op frame callback. */
        val LONG_CONSUMER: (Long) -> Unit = { }

        /** No-op default for edit command callbacks. */
        val LIST_CONSUMER: (List<*>) -> Unit = { }

        /** No-op default for IME action callbacks. */
        val INT_CONSUMER: (ImeAction) -> Unit = { }
    }
}
