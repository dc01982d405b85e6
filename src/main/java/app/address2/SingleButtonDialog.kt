/*
 * Data for a one-button sheet, drawn by AddressSheetContent index 2.
 */
package app.address2

import kotlin.Function0

class SingleButtonDialog(
    val confirmButtonText: String,
    val onConfirm: Function0<Any?>?,
) : AddressSheetState()
