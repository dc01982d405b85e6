package app.sync5

/** The enter-code screen's store, under the name its content knows it by. */
typealias QrCodeViewModel = app.orderwidget.ui.OrderWidgetStore
