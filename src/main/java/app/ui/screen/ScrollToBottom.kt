package app.ui.screen

/** The chat screen's event asking its message list to scroll to the last message. */
data object ScrollToBottom
