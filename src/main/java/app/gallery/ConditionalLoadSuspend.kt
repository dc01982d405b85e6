package app.gallery

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import app.history2.HistoryState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The history screen's sheet effect: the sheet is shown while the state asks for it and hidden
 * otherwise (run as a LaunchedEffect block; its completion is unused).
 */
@OptIn(ExperimentalMaterialApi::class)
class ConditionalLoadSuspend(
    private val state: HistoryState,
    private val sheetState: ModalBottomSheetState,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend {
            if (state.isBottomSheetShown) sheetState.show() else sheetState.hide()
        }).startCoroutineUninterceptedOrReturn(continuation)
}
