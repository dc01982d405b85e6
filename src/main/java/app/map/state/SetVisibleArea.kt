/*
 * Plain AppEvent wrapping one VisibleArea, compared by reference.
 */
package app.map.state

import ro.VisibleArea

class SetVisibleArea(val visibleArea: VisibleArea) : AppEvent()
