package choice

import app.dispatch3.ScreenRouter

/** One option of a choice dialog: a click hands its [value] to [onClick]. */
class ChoiceItem(@JvmField val value: Any?, @JvmField val onClick: (Any?) -> Unit)

/** A choice dialog: dismissing it runs [onDismiss], then goes back. */
class ChoiceDialog(
    @JvmField val items: List<ChoiceItem>,
    @JvmField val onDismiss: (() -> Unit)?,
    @JvmField val router: ScreenRouter<Any?>,
)
