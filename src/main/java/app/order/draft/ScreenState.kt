/*
 * Gives OrderDraftViewModel a second name, ScreenState, in this package.
 */
package app.order.draft

typealias ScreenState = OrderDraftViewModel
