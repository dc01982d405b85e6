/*
 * Parses timeoutText as a Long and checks the route status with that timeout; null text or a null
 * parse result makes it do nothing.
 */
package app.flow2

import app.text.StringReplacer

internal class ParseTimeoutCoroutine(
    private val timeoutText: String?,
    private val viewModel: OrderScreenViewModel,
) {

    suspend fun run() {
        val timeoutMillis = timeoutText?.let { StringReplacer.toLongOrNull(it) }
        if (timeoutMillis != null) {
            viewModel.checkRouteStatus(timeoutMillis)
        }
    }
}
