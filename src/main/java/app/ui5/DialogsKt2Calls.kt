/*
 * Lets callers that pass the composer, the changed flags and a defaults mask explicitly reach the
 * composable showDialog. The public showDialog resolves each defaulted argument from the mask. It
 * then invokes a stored composable lambda through its compiled form, with the composer appended.
 */
package app.ui5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import app.address2.DialogStyle

/** showDialog as the compiled callers write it: DialogsKt2.showDialog(..., composer, changed, defaults). */
typealias DialogsKt2 = DialogsKt2Calls

object DialogsKt2Calls {
    /**
     * A null text style takes the named-argument call, which leaves textStyle at showDialog's own
     * default. Otherwise all seven arguments are passed positionally.
     */
    private val dialog: @Composable (String?, String?, TextStyle?, Boolean, Boolean, () -> Unit, DialogStyle) -> Unit =
        { title, subtitle, textStyle, dismissable, cancelable, clickAction, dialogStyle ->
            if (textStyle != null) {
                app.ui5.showDialog(title, subtitle, textStyle, dismissable, cancelable, clickAction, dialogStyle)
            } else {
                app.ui5.showDialog(title = title, subtitle = subtitle, dismissable = dismissable, cancelable = cancelable,
                    clickAction = clickAction, dialogStyle = dialogStyle)
            }
        }

    /**
     * [defaults] has a bit set for each argument left at its default: 4 the text style, 8 dismissable
     * (true), 16 cancelable (true), 32 the click action (none).
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun showDialog(
        title: String?, subtitle: String?, textStyle: TextStyle?, dismissable: Boolean, cancelable: Boolean,
        clickAction: Function0<*>?, dialogStyle: DialogStyle, composer: Composer, changed: Int, defaults: Int,
    ) {
        // Bit 32 and a null action both give a no-op. Otherwise the action's result is dropped, so
        // a Function0 of any return type fits () -> Unit. For example, defaults 36 (32 + 4) drops
        // both the action and the text style, while dismissable and cancelable stay as passed.
        val click: () -> Unit = if (defaults and 32 != 0 || clickAction == null) ({}) else ({ clickAction.invoke(); Unit })
        (dialog as Any as Function9<String?, String?, TextStyle?, Boolean, Boolean, () -> Unit, DialogStyle, Composer, Int, Unit>)
            .invoke(
                title, subtitle, if (defaults and 4 != 0) null else textStyle,
                if (defaults and 8 != 0) true else dismissable, if (defaults and 16 != 0) true else cancelable,
                click, dialogStyle, composer, 0,
            )
    }
}
