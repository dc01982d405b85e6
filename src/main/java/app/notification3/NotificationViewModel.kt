package app.notification3

/** The favourite addresses screen's store, under the name its dispose handler knows it by. */
internal typealias NotificationViewModel = app.documents.ui.DocumentsStore
