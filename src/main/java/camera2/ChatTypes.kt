package camera2

/** A chat message's author under this package's name; see [app.ui.intent.ChatSender]. */
typealias OrderStateContent = app.ui.intent.ChatSender

/** A chat message's delivery state under this package's name; see [app.ui.intent.ChatStatus]. */
typealias MessageStatus = app.ui.intent.ChatStatus
