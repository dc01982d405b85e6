package documentsui

import app.state.Action
import app.state.BaseState

/** What the user does on the documents screen. */
sealed class DocumentsIntent

object DocumentsLoadClicked : DocumentsIntent()

class DocumentClicked(@JvmField val url: String) : DocumentsIntent()

object DocumentsRetryClicked : DocumentsIntent()

/** The documents screen's state: the documents listed, and the one to open. */
data class DocumentsState(
    @JvmField val documents: List<Any?> = emptyList(),
    @JvmField val openUrl: String? = null,
) : BaseState()

class OpenDocument(@JvmField val url: String) : Action()

class DocumentsLoaded(@JvmField val documents: List<Any?>) : Action()
