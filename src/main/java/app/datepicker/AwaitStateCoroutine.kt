/*
 * Resets zalve tix info on c, cast to SharedDataRepository.
 */
package app.datepicker

import com.google.android.material.datepicker.d_2

internal suspend fun d_2.awaitStateCoroutine() {
    (c as app.shared.SharedDataRepository).resetZalveTixInfo()
}
