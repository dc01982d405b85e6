/*
 * Returns the repository's payment list without publishing it, unlike fetchCardCoroutine.
 */
package app.datepicker

import app.shared.SharedDataRepository
import com.google.android.material.datepicker.d_2

internal suspend fun d_2.loadCardListCoroutine()= (this.c as SharedDataRepository).fetchPaymentsList()
