package app.bonus.state

/** Shows (true) or hides (false) the send-code view of the bonus phone dialog. */
data class SendCodeVisible(val isVisible: Boolean) : app.ui5.ActionButton()

/** Hides the send-code view of the bonus phone dialog before a link opens over it. */
data class SendCodeHidden(val isVisible: Boolean) : app.ui5.ActionButton()
