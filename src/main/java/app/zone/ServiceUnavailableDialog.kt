/*
 * Describes the service-unavailable zone dialog. The ZoneContent texts are fixed, so only the
 * click and dismiss actions differ between instances.
 */
package app.zone

import app.flow2.ZoneAction
import functions.ClickAction
import functions.SuspendFunction2

data class ServiceUnavailableDialog private constructor(
    override val title: SuspendFunction2,
    override val description: SuspendFunction2,
    override val buttonTitle: SuspendFunction2,
    override val onClick: ClickAction,
    override val onDismiss: ClickAction
) : ZoneInfo {

    constructor(onClick: ZoneAction, onDismiss: ZoneAction) : this(
        ZoneContent.serviceUnavailable,
        ZoneContent.lightZoneMessage,
        ZoneContent.lightZoneClose,
        onClick,
        onDismiss
    )

    /**
     * Read through a getter on each access and kept outside the data class's equality.
     */
    override val icon: SuspendFunction2
        get() = ZoneContent.zoneStatusContent
}
