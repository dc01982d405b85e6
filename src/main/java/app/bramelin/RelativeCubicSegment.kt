package app.bramelin

/** The ticket editor asks its list to go back to the first item. */
object RelativeCubicSegment : EditorEvent()
