package app.models

import app.state.BaseState

/** Two models shown side by side: the main one and the one beside it. */
data class ModelsState(
    val primaryModel: Any?,
    val secondaryModel: Any?,
) : BaseState()
