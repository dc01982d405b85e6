package app.ui5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.state.BaseState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import screenstate.ScreenState

/**
 * The family history list screen as its Kotlin callers name it: [ScreenContent] with the screen's state, its
 * intent handler, its effects ([menu]), its exit signal ([popping]) and what leaving does.
 */
@Composable
fun FamilyHistoryContent(
    screenModel: BaseState,
    intentHandler: (Any?) -> Unit,
    menu: Flow<Any?>,
    popping: MutableSharedFlow<Any?>,
    exit: () -> Unit,
) = ScreenContent(screenModel as ScreenState, intentHandler, menu, popping, exit, currentComposer, 0)
