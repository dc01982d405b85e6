/*
 * Same as fetchCardsCoroutine: calls updateSettings with enabled fixed to false and returns its
 * result.
 */
package app.datepicker

import app.shared.SharedDataRepository
import com.google.android.material.datepicker.d_2

internal suspend fun d_2.fetchDefaultCardsCoroutine()= (this.c as SharedDataRepository).updateSettings(enabled = false)
