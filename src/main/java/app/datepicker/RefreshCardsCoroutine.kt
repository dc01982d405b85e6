/*
 * Passes options straight through as updateSettings' enabled flag; false matches
 * fetchCardsCoroutine.
 */
package app.datepicker

import app.shared.SharedDataRepository
import com.google.android.material.datepicker.d_2

internal suspend fun d_2.refreshCardsCoroutine(options: Boolean)= (this.c as SharedDataRepository).updateSettings(enabled = options)
