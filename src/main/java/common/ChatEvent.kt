/*
 * Lets the common package name the order model's chat event.
 */
package common

typealias ChatEvent = ordermodel.ChatEvent
