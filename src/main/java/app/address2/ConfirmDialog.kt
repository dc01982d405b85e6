/*
 * Holds the texts and optional callbacks for a two-button sheet, plus four optional q_2 values.
 * AddressSheetContent cases 0 and 1 replace each null value with a theme color.
 */
package app.address2

import y2.q_2
import kotlin.Function0

class ConfirmDialog(
    val confirmButtonText: String,
    val onConfirm: Function0<Any?>?,
    val cancelButtonText: String,
    val onCancel: Function0<Any?>?,
    val endButtonContainerColor: q_2?,
    val endButtonContentColor: q_2?,
    val startButtonContainerColor: q_2?,
    val startButtonContentColor: q_2?
) : AddressSheetState() {

    /**
     * Leaves all four colors null, so the theme fallbacks apply.
     */
    constructor(
        confirmButtonText: String,
        onConfirm: Function0<Any?>?,
        cancelButtonText: String,
        onCancel: Function0<Any?>?
    ) : this(confirmButtonText, onConfirm, cancelButtonText, onCancel, null, null, null, null)
}
