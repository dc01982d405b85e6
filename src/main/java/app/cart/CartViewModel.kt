package app.cart

/** The balance request (order cancelled) screen's store, under the name its dispose handler knows it by. */
typealias CartViewModel = app.balance.ui.BalanceRequestStore
