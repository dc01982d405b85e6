package app.config.secondary

import androidx.appcompat.widget.q3_2
import app.order11.OrderUseCase as i3_2
import app.events3.AddressStore as k_2
import app.events3.ViewModelScope as u_2

/**
 * Sends a route name through the holder's router to one of two hosts. The host is chosen once, at
 * construction, from settingsUseCase.l().i: the primary composite's key when true, otherwise the
 * secondary's.
 */
class OrderRouteDispatcher(
    val holder: OrderHost,
    settingsUseCase: q3_2,
    val orderUseCase: i3_2,
) : u_2(), k_2 {
    val useAlternativeConfig: Boolean = settingsUseCase.l().i

    suspend fun dispatchRoute(routeName: String) {
        val host = if (useAlternativeConfig) primary.PrimaryComposite.get().key else secondary.SecondaryComposite.get().key
        holder.router.emitTo(host, routeName)
    }
}
