/*
 * Describes the no-riding zone dialog with fixed texts. The public constructor uses
 * StateSupplier(10) or StateSupplier(11) when the matching default bit is set. Otherwise it uses
 * the given action and throws if that action is null.
 */
package app.zone

import app.flow2.ZoneAction
import functions.ClickAction
import functions.SuspendFunction2
import app.sheet3.StateSupplier

data class NotAllowedZoneDialog private constructor(
    override val title: SuspendFunction2,
    override val description: SuspendFunction2,
    override val buttonTitle: SuspendFunction2,
    override val onClick: ClickAction,
    override val onDismiss: ClickAction
) : ZoneInfo {

    // bits 8 and 0x10 of defaults select the built-in onClick and onDismiss actions
    constructor(defaults: Int, onClick: ZoneAction?, onDismiss: ZoneAction?) : this(
        ZoneContent.noScooterTitle,
        ZoneContent.noRidingMessage,
        ZoneContent.noRidingClose,
        if (defaults and 8 != 0) StateSupplier(10) else onClick!!,
        if (defaults and 0x10 != 0) StateSupplier(11) else onDismiss!!
    )

    /**
     * Returns the shared icon on each read and takes no part in equality.
     */
    override val icon: SuspendFunction2
        get() = ZoneContent.noRidingIcon
}
