/*
 * Turns four ints into a Rect (left, top, right, bottom) and reports it to the holder's
 * AutofillManager as the view entered, with the holder's autofill id and this view id.
 */
package app.autofill

import android.graphics.Rect
import android.view.autofill.AutofillManager

class AutofillViewEnteredCallback(
    private val holder: app.metadata.MultiTypeHolder,
    private val viewId: Int
) : (Int, Int, Int, Int) -> Unit {

    override fun invoke(p1: Int, p2: Int, p3: Int, p4: Int) {
        val rect = Rect(p1, p2, p3, p4)
        val autofillId = holder.autofillId
        (holder.managerHolder.manager as AutofillManager)
            .notifyViewEntered(
                autofillId,
                this.viewId,
                rect
            )
    }
}
