/*
 * When order info is null, pushes the location and then shows loading; non-null values do nothing.
 */
package app.screens2

import app.model3.OrderInfoSharedModel

internal class RefreshLoop(
    private val host: OrderScreenViewModel
) {
    suspend fun invoke(it: OrderInfoSharedModel?) {
        if (it == null) {
            host.pushLocation()
            host.showLoading()
        }
    }
}
