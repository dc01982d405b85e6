/*
 * Hands each order-settings update to handleOrderSettings, with applyOrderSettings as its
 * callback.
 */
package app.order8

suspend fun OrderViewModel.collectOrderFlow() {
    val onUpdate = { value: Any? -> applyOrderSettings(value) }
    orderSettings.updates.source.collect { value -> handleOrderSettings(value, onUpdate) }
}
