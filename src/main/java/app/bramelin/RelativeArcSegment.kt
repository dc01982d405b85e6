package app.bramelin

import app.rennero.InputField

/** The ticket editor's [target] field was clicked: the editor list scrolls to that field. */
class RelativeArcSegment(@JvmField val target: InputField) : EditorEvent()
