/*
 * Runs fetchFamilyMemberCoroutine for memberId on the io dispatcher and suspends until it
 * finishes.
 */
package app.datepicker

import app.dispatchers.AppDispatchers
import com.google.android.material.datepicker.d_2
import kotlinx.coroutines.withContext

internal suspend fun d_2.familyMemberLoadCoroutine(memberId: String) {
    withContext(AppDispatchers.io) {
        fetchFamilyMemberCoroutine(memberId = memberId)
    }
}
