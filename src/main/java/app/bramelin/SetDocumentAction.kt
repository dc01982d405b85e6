package app.bramelin

import app.ui4.ScreenState

/**
 * Editor action that replaces what the screen shows, e.g. the loaded ticket or a lost connection.
 */
data class SetDocumentAction(
    val screenState: ScreenState,
): EditorAction()
