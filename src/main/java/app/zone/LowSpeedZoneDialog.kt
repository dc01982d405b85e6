/*
 * Describes the low-speed zone dialog: speedLimit, fixed title, message and close-button content
 * from ZoneContent, and the click and dismiss actions supplied by the caller.
 */
package app.zone

import dialogs.ZoneIconContent
import app.flow2.ZoneAction
import functions.ClickAction
import functions.SuspendFunction2

data class LowSpeedZoneDialog private constructor(
    val speedLimit: Int,
    override val title: SuspendFunction2,
    override val description: SuspendFunction2,
    override val buttonTitle: SuspendFunction2,
    override val onClick: ClickAction,
    override val onDismiss: ClickAction
) : ZoneInfo {

    constructor(speedLimit: Int, onClick: ZoneAction, onDismiss: ZoneAction) : this(
        speedLimit,
        ZoneContent.speedLimitTitle,
        ZoneContent.speedLimitMessage,
        ZoneContent.speedLimitClose,
        onClick,
        onDismiss
    )

    /**
     * Built once per instance with this passed in. As a body property, it is left out of the data
     * class's equals, hashCode and copy.
     */
    override val icon: SuspendFunction2 = ZoneIconContent(21, this)
}
