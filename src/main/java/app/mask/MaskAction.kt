package app.mask

import app.core.Action

/** Edits of a [MaskedInputState]. */
sealed class MaskAction : Action()

/** The field's text after the user typed or deleted. */
class TextInserted(val text: String) : MaskAction()

class CursorMoved(val cursor: Int) : MaskAction()

/** The whole text replaced at once, e.g. pasted. */
class TextReplaced(val text: String) : MaskAction()

class ForceDigitsOnly(val forceDigitsOnly: Boolean) : MaskAction()

class ShowFlagChanged(val showFlag: Boolean) : MaskAction()

class LastChange(val lastChange: Boolean) : MaskAction()
