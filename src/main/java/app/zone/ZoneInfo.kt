package app.zone

import functions.ClickAction
import functions.SuspendFunction2

/**
 * Icon, title, description and button text of one zone notice, and its click and dismiss actions.
 */
interface ZoneInfo {
    val icon: SuspendFunction2
    val buttonTitle: SuspendFunction2
    val onClick: ClickAction
    val onDismiss: ClickAction
    val description: SuspendFunction2
    val title: SuspendFunction2
}
