/*
 * Shows the dialog for an expired promo code and decides whether an HTTP response may be stored in
 * a cache.
 */
package app.ui5

import androidx.compose.runtime.Composable
import app.config.AppConfig
import okhttp3.Request as HttpRequest
import okhttp3.Response as HttpResponse
import app.rx.InfoCard
import app.ui4.AppResources.getString
import app.ui4.painterResource
import kz.taksiregion.client.R

@Composable
fun ShowPromoCodeExpiredDialog(onDismiss: () -> Unit) {
    // FirstTaxi gets its own failure image, while Region and any unknown variant get the clock.
    InfoCard(
        title = getString(R.string.bonuses_promo_code_expired),
        description = getString(R.string.bonuses_promo_code_expired_message),
        painter = painterResource(
        when (AppConfig.variant) {
            "Region" -> R.drawable.clock
            "FirstTaxi" -> R.drawable.failure_first_taxi_partner
            else -> R.drawable.clock
        }),
        buttonTitle = getString(R.string.close),
        onClick = onDismiss
    )
}

fun isCacheable(response: HttpResponse, request: HttpRequest): Boolean {
    // The listed statuses go straight to the no-store check. 302 and 307 also need Expires, a
    // max-age, or a public or private directive. Every other status is refused.
    when (response.code) {
        200, 203, 204, 300, 301, 308, 404, 405, 410, 414, 501 -> {
            // Cacheable unless a no-store directive forbids it.
        }
        302, 307 -> {
            // Temporary redirects need explicit freshness or visibility information.
            if (response.header("Expires") == null &&
                response.cacheControl.maxAgeSeconds == -1 &&
                !response.cacheControl.isPublic &&
                !response.cacheControl.isPrivate
            ) {
                return false
            }
        }
        else -> return false
    }
    // A 307 that carries only max-age=60 reaches this check and is cached unless the response or
    // the request says no-store.
    return !response.cacheControl.noStore && !request.cacheControl.noStore
}
