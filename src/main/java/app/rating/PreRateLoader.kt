/*
 * Runs PageLoader on the background dispatcher and casts its result to OrderPreRateSharedModel?.
 * Any Exception, including a result of another type that fails the cast, is logged as a warning
 * and returns null.
 */
package app.rating

import app.concurrency.AppDispatchers
import app.di.LogHelper
import app.metadata.RatingUseCase
import app.model3.OrderPreRateSharedModel
import app.order.intent.LoadRatingInfo
import kotlinx.coroutines.withContext

internal class PreRateLoader(private val context: RatingUseCase, private val request: LoadRatingInfo) {
    suspend fun invoke(): OrderPreRateSharedModel? {
        return try {
            withContext(AppDispatchers.background) {
                PageLoader(context, request).invoke()
            } as OrderPreRateSharedModel?
        } catch (e: Exception) {
            LogHelper.logWarning(2, "Load preRate error: " + ff0.a_2.e(e), "KMM_DEBUG_RATING_USE_CASE")
            null
        }
    }
}
