/*
 * Returns fetchZalveTixInfo from c, cast to SharedDataRepository.
 */
package app.datepicker

import com.google.android.material.datepicker.d_2

internal suspend fun d_2.forwardResultCoroutine() =
    (c as app.shared.SharedDataRepository).fetchZalveTixInfo()
