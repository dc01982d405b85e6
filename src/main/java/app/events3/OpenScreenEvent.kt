/*
 * Back event carrying a single screen string to its handler.
 */
package app.events3

class OpenScreenEvent(val screen: String) : BackEvent
