/*
 * Gives ClientBrameLinSharedModel a second name; both denote one type.
 */
package app.model3

typealias ClientBrameLin = ClientBrameLinSharedModel
