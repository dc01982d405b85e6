/*
 * Resets zalve tix info, with the same body as awaitStateCoroutine.
 */
package app.datepicker

import com.google.android.material.datepicker.d_2

internal suspend fun d_2.confirmStateCoroutine() {
    (c as app.shared.SharedDataRepository).resetZalveTixInfo()
}
