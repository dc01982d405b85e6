/*
 * Back event holding an event key with its enabled and selected flags.
 */
package app.events3

class EventKeyEvent(val eventKey: String, val isEnabled: Boolean, val isSelected: Boolean) : BackEvent
