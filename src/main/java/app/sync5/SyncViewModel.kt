package app.sync5

/** The enter-code screen's store, under the name its dispose handler knows it by. */
typealias SyncViewModel = app.orderwidget.ui.OrderWidgetStore
