/*
 * Reads the stored last app rating time, or null when none is stored; checking the key first tells
 * apart a missing value and a stored 0.
 */
package app.rating

import app.metadata.RatingUseCase

internal class LastRateDateReader(private val context: RatingUseCase) {
    suspend fun invoke(): Long? {
        val orderFeedbackStorage = context.feedbackRepository.storage
        val preferences = orderFeedbackStorage.holder.preferences
        return if (preferences.contains("lastAppRateDate")) {
            preferences.getLong("lastAppRateDate", 0L)
        } else {
            null
        }
    }
}
